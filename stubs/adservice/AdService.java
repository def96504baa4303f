// Stand-in for the ad service, which is not rebuilt: one ad that keeps what is set on it and reports through the
// project's ListenerDispatcher. A load gives a blank ad at once; nothing is fetched or shown.
package adservice;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import unnamed.AdInfo;
import unnamed.AdServiceInterface;
import unnamed.AdSizeParcel;
import unnamed.ImpressionRecorder;
import unnamed.LegacyAdListener;
import unnamed.LegacyAdRequestListener;
import unnamed.ListenerDispatcher;
import unnamed.ObjectWrapper;
import unnamed.SecondaryAdListener;

/**
 * isReady is true from a load or refresh, which sets a new AdInfo and reports loaded, until a
 * destroy, which clears it and reports closed. A show reports opened, then impression, without
 * checking readiness, and the V2 listener is only stored, not handed to the dispatcher.
 */
public class AdService extends Binder implements AdServiceInterface {

    public final ImpressionRecorder ad = new ImpressionRecorder();
    public final ListenerDispatcher dispatcher = new ListenerDispatcher(ad);
    public final Bundle extras = new Bundle();
    public String adUnitId;
    public AdSizeParcel adSize;
    public String customData;
    public boolean immersive;
    public SecondaryAdListener listenerV2;
    public AdInfo info;

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }

    @Override
    public AdInfo getInfo() {
        return info;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public boolean isReady() {
        return info != null;
    }

    @Override
    public void onDestroyAd(ObjectWrapper wrapper) {
        info = null;
        dispatcher.onAdClosed();
    }

    @Override
    public void onLoadAd(ObjectWrapper wrapper) {
        info = new AdInfo();
        dispatcher.onAdLoaded();
    }

    @Override
    public void onPauseAd(ObjectWrapper wrapper) {
    }

    @Override
    public void onRefresh() {
        onLoadAd(null);
    }

    @Override
    public void onResumeAd() {
    }

    @Override
    public void onShowAd(ObjectWrapper wrapper) {
        dispatcher.onAdOpened();
        dispatcher.onAdImpression();
    }

    @Override
    public void onStartAd() {
    }

    @Override
    public void onStopAd() {
    }

    @Override
    public void setAdListener(LegacyAdRequestListener listener) {
        dispatcher.setLegacyAdRequestListener(listener);
    }

    @Override
    public void setAdListenerV2(SecondaryAdListener listener) {
        listenerV2 = listener;
    }

    @Override
    public void setAdSize(AdSizeParcel adSize) {
        this.adSize = adSize;
    }

    @Override
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void setAppEventListener(LegacyAdListener listener) {
        dispatcher.setLegacyAdListener(listener);
    }

    @Override
    public void setCustomData(String customData) {
        this.customData = customData;
    }

    @Override
    public void setImmersive(boolean immersive) {
        this.immersive = immersive;
    }
}
