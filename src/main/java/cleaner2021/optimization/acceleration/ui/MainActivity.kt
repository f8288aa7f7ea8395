/*
 * Shows the launcher: a ViewPager filled by TabPagerAdapter, under a row of TextView tabs built
 * from each page's title and icon. A tab click moves the pager and a page change marks its tab, so
 * the two stay in step. The splash opens once for each Application object. Each resume jumps to
 * the page that MemoryCleaner.listener names, then clears it.
 */
package cleaner2021.optimization.acceleration.ui

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import app.ads.MemoryCleaner
import app.tabs.TabPagerAdapter
import cleaner2021.optimization.acceleration.R
import cleaner2021.optimization.acceleration.ui.splash.SplashActivity

/**
 * The launcher: the four feature pages under a tab strip. The first start opens the splash over it.
 */
class MainActivity : AppCompatActivity(R.layout.activity_main) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pager = findViewById<ViewPager>(R.id.viewPager)
        val adapter = TabPagerAdapter(supportFragmentManager)
        pager.adapter = adapter
        // Keeps pages alive off screen: with the four pages AppStartTest expects, a limit of 3
        // keeps every page created while swiping.
        pager.offscreenPageLimit = adapter.count - 1
        val tabs = findViewById<LinearLayout>(R.id.tabs)
        adapter.fragments.forEachIndexed { index, page ->
            val tab = TextView(this)
            tab.text = getString(page.title)
            tab.gravity = Gravity.CENTER
            tab.setCompoundDrawablesWithIntrinsicBounds(0, page.iconRes, 0, 0)
            tab.setOnClickListener { pager.currentItem = index }
            // Zero width with weight 1 gives each tab an equal share of the row.
            tabs.addView(tab, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = selectTab(position)
        })
        // onPageSelected does not fire for the starting page, so tab 0 is marked here.
        selectTab(0)
        // Once per start of the app
        if (splashShownIn !== application) {
            // The check compares by identity, so a MainActivity recreated in the same process does
            // not open the splash again.
            splashShownIn = application
            startActivity(Intent(this, SplashActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // The finish screen leaves the feature to show; BOOST, POWER, CPU and RAM are pages 0-3
        MemoryCleaner.listener?.let {
            findViewById<ViewPager>(R.id.viewPager).currentItem = it.ordinal
            MemoryCleaner.listener = null
        }
    }

    private fun selectTab(position: Int) {
        val tabs = findViewById<LinearLayout>(R.id.tabs)
        for (i in 0 until tabs.childCount) tabs.getChildAt(i).isSelected = i == position
    }

    companion object {
        val readyState = MutableLiveData<Boolean>()
        private var splashShownIn: Application? = null
    }
}
