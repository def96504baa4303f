/*
 * Fans ad events out to the listeners currently registered. Each listener is held in its own
 * AtomicReference, so a listener set on one thread is visible to dispatch on another. Every event
 * handler reads the volatile delegate once; when one is set, the whole event goes to it and no
 * local listener is called. Otherwise ListenerUtil.dispatch passes the event to a fixed subset of
 * the references in a fixed order. Impressions also notify the owning ImpressionRecorder before
 * any listener.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ListenerDispatcher extends AdListenerBase implements AdShowListener, AdLifecycleListener,
        AdLoadListener, RewardListener, AdRequestEventListener, DelegatingListener {
    /**
     * Each slot holds at most one listener. A later setter call replaces the earlier value, and
     * passing null empties the slot.
     */
    public final AtomicReference<AdListenerBase> adListenerBase = new AtomicReference<>();
    public final AtomicReference<AdLoadCallback> adLoadCallback = new AtomicReference<>();
    public final AtomicReference<AdCallback> adCallback = new AtomicReference<>();
    public final AtomicReference<LegacyAdListener> legacyAdListener = new AtomicReference<>();
    public final AtomicReference<AdRequestListener> adRequestListener = new AtomicReference<>();
    public final AtomicReference<LegacyAdRequestListener> legacyAdRequestListener = new AtomicReference<>();
    public final AtomicReference<AppEventListener> appEventListener = new AtomicReference<>();
    /** when set, every event is forwarded to this dispatcher instead */
    public volatile ListenerDispatcher delegate = null;
    /**
     * Told about impressions only when this dispatcher has no delegate. A delegated impression is
     * recorded by the delegate's own owner.
     */
    public final ImpressionRecorder owner;

    public ListenerDispatcher(ImpressionRecorder owner) {
        this.owner = owner;
    }

    public final void setAdListenerBase(AdListenerBase listener) {
        this.adListenerBase.set(listener);
    }

    public final void setAppEventListener(AppEventListener listener) {
        this.appEventListener.set(listener);
    }

    @Deprecated
    public final void setLegacyAdListener(LegacyAdListener listener) {
        this.legacyAdListener.set(listener);
    }

    public final void setAdRequestListener(AdRequestListener listener) {
        this.adRequestListener.set(listener);
    }

    @Deprecated
    public final void setLegacyAdRequestListener(LegacyAdRequestListener listener) {
        this.legacyAdRequestListener.set(listener);
    }

    public final void setAdLoadCallback(AdLoadCallback listener) {
        this.adLoadCallback.set(listener);
    }

    public final void setAdCallback(AdCallback listener) {
        this.adCallback.set(listener);
    }

    /**
     * The cast throws ClassCastException for any DelegatingListener that is not a
     * ListenerDispatcher. Passing null switches back to local dispatch.
     */
    @Override
    public final void setDelegate(DelegatingListener delegate) {
        this.delegate = (ListenerDispatcher) delegate;
    }

    @Override
    public final void onAdClosed() {
        // Copying the volatile field to a local means the null check and the call use the same
        // delegate, even if setDelegate runs at the same moment. Every handler below does the
        // same.
        ListenerDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdClosed();
        } else {
            // Order: adCallback.onAdClosed first, legacyAdListener next, and
            // adCallback.onAfterAdClosed last.
            ListenerUtil.dispatch(this.adCallback, AdCallback::onAdClosed);
            ListenerUtil.dispatch(this.legacyAdListener, LegacyAdListener::onAdClosed);
            ListenerUtil.dispatch(this.adCallback, AdCallback::onAfterAdClosed);
        }
    }

    @Override
    public final void onAdFailed() {
        ListenerDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdFailed();
        } else {
            // The load callback hears of the failure before the legacy listener.
            ListenerUtil.dispatch(this.adLoadCallback, AdLoadCallback::onAdFailed);
            ListenerUtil.dispatch(this.legacyAdListener, LegacyAdListener::onAdFailed);
        }
    }

    @Override
    public final void onAdLeftApplication() {
        // The variable is typed as AdListenerBase, but the call still reaches
        // ListenerDispatcher.onAdLeftApplication through virtual dispatch.
        AdListenerBase delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdLeftApplication();
        } else {
            // Only adListenerBase receives this event.
            ListenerUtil.dispatch(this.adListenerBase, AdListenerBase::onAdLeftApplication);
        }
    }

    @Override
    public final void onAdOpened() {
        ListenerDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdOpened();
        } else {
            ListenerUtil.dispatch(this.legacyAdListener, LegacyAdListener::onAdOpened);
        }
    }

    @Override
    public final void onAdLoaded() {
        ListenerDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdLoaded();
        } else {
            ListenerUtil.dispatch(this.legacyAdListener, LegacyAdListener::onAdLoaded);
        }
    }

    @Override
    public final void onAdImpression() {
        ListenerDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdImpression();
            return;
        }
        // The owner records the impression first, so if recordImpression throws, neither listener
        // is called.
        this.owner.recordImpression();
        ListenerUtil.dispatch(this.adCallback, AdCallback::onAdImpression);
        ListenerUtil.dispatch(this.legacyAdListener, LegacyAdListener::onAdImpression);
    }

    @Override
    public final void onAdClicked() {
        ListenerDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdClicked();
        } else {
            ListenerUtil.dispatch(this.legacyAdListener, LegacyAdListener::onAdClicked);
        }
    }

    @Override
    public final void onUserEarnedReward(AdStatus status) {
        ListenerDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onUserEarnedReward(status);
            return;
        }
        // Both calls go to adCallback with the same status, first the status call and then the
        // follow-up call. No other slot hears of the reward.
        ListenerUtil.dispatch(this.adCallback, new AdCallbackStatusCall(status));
        ListenerUtil.dispatch(this.adCallback, new AdCallbackStatusFollowUpCall(status));
    }

    @Override
    public final void onRewarded(AdStatus status) {
        ListenerDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onRewarded(status);
            return;
        }
        // The code is read once and shared by the two code-based calls. status must be non-null on
        // this path, because reading its field would otherwise throw.
        final int code = status.code;
        // adLoadCallback receives the status call and then the code call, both before the legacy
        // listener gets the code.
        ListenerUtil.dispatch(this.adLoadCallback, new LoadCallbackStatusCall(status));
        ListenerUtil.dispatch(this.adLoadCallback, new LoadCallbackCodeCall(code));
        ListenerUtil.dispatch(this.legacyAdListener, new LegacyListenerCodeCall(code));
    }

    @Override
    public final void onAdRequestEvent(AdPayload payload, String str, String str2) {
        ListenerDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdRequestEvent(payload, str, str2);
            return;
        }
        // Listeners are called in the order adCallback, adRequestListener, legacyAdListener,
        // legacyAdRequestListener, each with the same payload.
        ListenerUtil.dispatch(this.adCallback, new AdCallbackPayloadCall(payload));
        ListenerUtil.dispatch(this.adRequestListener, new RequestListenerPayloadCall(payload, str, str2));
        ListenerUtil.dispatch(this.legacyAdListener, new LegacyListenerPayloadCall(payload));
        ListenerUtil.dispatch(this.legacyAdRequestListener,
                new LegacyRequestListenerPayloadCall(payload, str, str2));
    }

    @Override
    public final void onAppEvent(AppEvent event) {
        ListenerDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onAppEvent(event);
        } else {
            // App events reach only appEventListener.
            ListenerUtil.dispatch(this.appEventListener, new AppEventCall(event));
        }
    }
}
