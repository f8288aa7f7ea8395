/*
 * Applies remote config settings to the Firebase app named by Constants.FIREBASE_APP_NAME when
 * constructed. The instance keeps nothing, so construction is its whole effect.
 */
package app.config.init;

import app.config.common.Constants;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

//Class(Method,Object) Initializes Remote Config
public final class RemoteConfigInitializer{
    public RemoteConfigInitializer(){
      //Configure Remote Flags
      FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
       builder.a(8);

     builder.b(1L);
     FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = builder.build();

    Constants c = Constants.INSTANCE;
    FirebaseApp firebaseApp = FirebaseApp.getInstance(Constants.FIREBASE_APP_NAME);
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance(firebaseApp);
    // The settings are applied asynchronously and the returned task is dropped, so the constructor
    // returns before they take effect.
    remoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings);
 }
}
