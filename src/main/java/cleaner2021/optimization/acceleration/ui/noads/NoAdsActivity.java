/*
 * Shows the paid no-ads offer. onCreate wires the back, monthly and weekly buttons to ClickHandler
 * and fills in the prices from BillingManager's SKU details. The prices are filled at once if the
 * list is loaded, or else through a callback. It also starts a countdown of random length between
 * one and three hours, which onDestroy cancels. Leaving always goes through exit, which counts
 * presses and, when the screen came from the splash, may show an ad before moving to MainActivity.
 * Views are looked up through a per-instance cache.
 */
package cleaner2021.optimization.acceleration.ui.noads;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.ads2.AdsDelegate;
import app.ads2.AdsManager;
import app.ads2.BillingManager;

import cleaner2021.optimization.acceleration.R;
import cleaner2021.optimization.acceleration.ui.MainActivity;

import com.android.billingclient.api.SkuDetails;
import com.yandex.metrica.YandexMetrica;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import org.json.JSONObject;

public final class NoAdsActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    // Set once the monthly price has been shown
    public boolean pricesShown;

    /**
     * Created in onCreate and cancelled in onDestroy; it stays null until onCreate reaches the
     * timer setup.
     */
    public CountdownTimerView countdownTimer;
    /**
     * Counts calls to exit, from both the back key and the back button; it is never reset.
     */
    public int backPressCount;
    /**
     * Maps view ids to found views; created lazily by findCachedViewById.
     */
    public HashMap viewCache;

    public void onBackPressed() {
        exit();
    }

    /**
     * Only the third and later calls finish outright, first starting MainActivity if the screen
     * came from the splash. Earlier calls from the splash request an ad and move on when it
     * closes, otherwise they finish at once. For example, from the splash, presses 1 and 2 each
     * request an ad, and press 3 starts MainActivity and finishes.
     */
    public final void exit() {
        int i = this.backPressCount + 1;
        this.backPressCount = i;
        if (i > 2) {
            Intent intent = getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "intent");
            Bundle extras = intent.getExtras();
            // A missing extras bundle counts as not coming from the splash.
            if (extras != null ? extras.getBoolean("from_splash") : false) {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
            return;
        }
        Intent startIntent = getIntent();
        Intrinsics.checkNotNullExpressionValue(startIntent, "intent");
        Bundle startExtras = startIntent.getExtras();
        if (startExtras != null ? startExtras.getBoolean("from_splash") : false) {
            // Mask 4: the third argument falls back to its default value
            AdsManager.showAds$default(AdsManager.INSTANCE, this, new AdsDelegate() {
                public void onAdOpened() {
                    Log.e("!!!", "Ads opened");
                }

                public void onAdLoaded() {
                }

                // Closing the ad is what takes the user on to MainActivity; the open and load
                // callbacks only log or do nothing.
                public void onAdClosed() {
                    NoAdsActivity.this.startActivity(new Intent(NoAdsActivity.this, MainActivity.class));
                    NoAdsActivity.this.finish();
                }
            }, false, 4);
        } else {
            finish();
        }
    }

    /**
     * Ticks once a second and writes the remaining time as hours:minutes:seconds; finishing leaves
     * the last text in place.
     */
    public final class CountdownTimerView extends CountDownTimer {

        public final TextView timerTextView;

        public CountdownTimerView(long millisInFuture, TextView timerTextView) {
            super(millisInFuture, 1000);
            Intrinsics.checkNotNullParameter(timerTextView, "timerTextView");
            this.timerTextView = timerTextView;
        }

        public void onFinish() {
        }

        public void onTick(long millisUntilFinished) {
            // Example: 3,725,500 ms gives 3725 s, so 62 minutes and 5 seconds and 1 hour. Minutes
            // become 62 % 60 = 2, padded to "02", seconds pad to "05", and the text is "1:02:05".
            // Hours are never padded.
            long totalSeconds = millisUntilFinished / ((long) 1000);
            long sixty = (long) 60;
            long totalMinutes = totalSeconds / sixty;
            long seconds = totalSeconds % sixty;
            long hours = totalMinutes / sixty;
            String minutesText = String.valueOf((int) (totalMinutes % sixty));
            if (minutesText.length() == 0) {
                minutesText = "00";
            } else if (minutesText.length() == 1) {
                minutesText = Intrinsics.stringPlus("0", minutesText);
            }
            String secondsText = String.valueOf((int) seconds);
            String zeros = "00";
            if (secondsText.length() == 0) {
                secondsText = zeros;
            } else if (secondsText.length() == 1) {
                secondsText = Intrinsics.stringPlus("0", secondsText);
            }
            String timeText = ((int) hours) + ":" + minutesText + ":" + secondsText;
            this.timerTextView.setText(timeText);
        }
    }

    /**
     * Cancelling stops further ticks from writing to the view after the activity is gone.
     */
    public void onDestroy() {
        CountdownTimerView countdownTimerView = this.countdownTimer;
        if (countdownTimerView != null) {
            countdownTimerView.cancel();
        }
        super.onDestroy();
    }

    public NoAdsActivity() {
        // Passing the layout id lets AppCompatActivity set it as content during onCreate, so views
        // can be looked up right after super.onCreate.
        super(R.layout.activity_buy_consume);
    }

    /**
     * A null result is stored but looked up again on the next call, because the null check cannot
     * tell it apart from a missing entry.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public static final void showMonthlyPrice(NoAdsActivity noAdsActivity, SkuDetails skuDetails) {
        // The flag is set before the null check, so a call with null details still uses up the
        // single chance and a later call with details changes nothing.
        if (!noAdsActivity.pricesShown) {
            noAdsActivity.pricesShown = true;
            if (skuDetails != null) {
                // Micros are divided by one million; for example, 4990000 becomes 4.99.
                float price = ((float) skuDetails.b.optLong("price_amount_micros")) / ((float) 1000000);
                String currencyCode = skuDetails.b.optString("price_currency_code");
                Intrinsics.checkNotNullExpressionValue(currencyCode, "it.priceCurrencyCode");
                TextView textView = (TextView) noAdsActivity.findCachedViewById(R.id.txt_total_price_monthly);
                Intrinsics.checkNotNullExpressionValue(textView, "txt_total_price_monthly");
                // Formats with two decimals in the default locale, so the separator may be a
                // comma; the label reads like "USD 4.99".
                String formattedPrice = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(price)}, 1));
                Intrinsics.checkNotNullExpressionValue(formattedPrice, "java.lang.String.format(this, *args)");
                textView.setText(currencyCode + " " + formattedPrice);
            }
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((TextView) findCachedViewById(R.id.backButton)).setOnClickListener((View.OnClickListener) new ClickHandler(0, this));
        ((CardView) findCachedViewById(R.id.btn_pay_monthly)).setOnClickListener((View.OnClickListener) new ClickHandler(1, this));
        ((CardView) findCachedViewById(R.id.btn_pay_weekly)).setOnClickListener((View.OnClickListener) new ClickHandler(2, this));
        // Sets the weekly price from the "noads_week" details, falling back to a string resource
        // when they or their price are missing, then the monthly price. Any exception is printed
        // and reported as a "currency_error" event.
        Function1<List<? extends SkuDetails>, Unit> onSetupFinished = new Function1<List<? extends SkuDetails>, Unit>() {
            public Unit invoke(List<? extends SkuDetails> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                try {
                    SkuDetails weekDetails = BillingManager.INSTANCE.findSkuDetails("noads_week");
                    TextView priceView = (TextView) NoAdsActivity.this.findCachedViewById(R.id.price_with_cut);
                    Intrinsics.checkNotNullExpressionValue(priceView, "price_with_cut");
                    String priceText = weekDetails != null ? weekDetails.b.optString("price") : null;
                    if (priceText == null) {
                        priceText = NoAdsActivity.this.getString(R.string.price_montlhy);
                    }
                    priceView.setText(priceText);
                    NoAdsActivity.showMonthlyPrice(NoAdsActivity.this, BillingManager.INSTANCE.findSkuDetails("noads_month"));
                } catch (Exception e) {
                    e.printStackTrace();
                    // String.valueOf turns a null message into "null", and JSONObject.quote
                    // escapes it so the event body stays valid JSON.
                    YandexMetrica.reportEvent("currency_error", "{\"message\": " + JSONObject.quote(String.valueOf(e.getLocalizedMessage())) + "}");
                }
                return Unit.INSTANCE;
            }
        };
        // Wait for billing setup if the SKU details are not loaded yet
        if (BillingManager.skuDetailsList.isEmpty()) {
            // The field is static, so it keeps a reference to this activity until something
            // replaces it.
            BillingManager.skuDetailsCallback = onSetupFinished;
        } else {
            onSetupFinished.invoke(BillingManager.skuDetailsList);
        }
        Random.Default random = Random.Default;
        TextView textView = (TextView) findCachedViewById(R.id.textTimer);
        Intrinsics.checkNotNullExpressionValue(textView, "textTimer");
        // The upper bound of nextLong is exclusive, so the countdown runs from 3,600,000 up to
        // 10,799,999 ms.
        this.countdownTimer = new CountdownTimerView(random.nextLong(3600000, 10800000), textView);
        this.countdownTimer.start();
    }
}
