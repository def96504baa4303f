/*
 * Declares a contract for controlling one ad that extends Android's IInterface. It covers reading
 * the ad's extras, info, unit id and loading or ready state, and driving load, show, pause,
 * resume, start, stop, refresh and destroy. It also sets the listeners, size, unit id, custom data
 * and immersive flag.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface AdServiceInterface extends IInterface {
    Bundle getExtras();

    AdInfo getInfo();

    String getAdUnitId();

    boolean isLoading();

    boolean isReady();

    void onDestroyAd(ObjectWrapper wrapper);

    void onLoadAd(ObjectWrapper wrapper);

    void onPauseAd(ObjectWrapper wrapper);

    void onRefresh();

    void onResumeAd();

    void onShowAd(ObjectWrapper wrapper);

    void onStartAd();

    void onStopAd();

    void setAdListener(LegacyAdRequestListener listener);

    void setAdListenerV2(SecondaryAdListener listener);

    void setAdSize(AdSizeParcel adSize);

    void setAdUnitId(String adUnitId);

    void setAppEventListener(LegacyAdListener listener);

    void setCustomData(String customData);

    void setImmersive(boolean immersive);
}
