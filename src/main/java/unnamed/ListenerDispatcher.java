package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Fans each event out to the listeners held in AtomicReferences, or passes it whole to delegate
 * when one is set. Holding listeners this way lets a setter on one thread be seen by dispatch on
 * another.
 */
public final class ListenerDispatcher extends AdListenerBase implements AdShowListener, AdLifecycleListener,
        AdLoadListener, RewardListener, AdRequestEventListener, DelegatingListener {
    public final AtomicReference<AdListenerBase> listenerA = new AtomicReference<>();
    public final AtomicReference<AdLoadCallback> listenerB = new AtomicReference<>();
    public final AtomicReference<AdCallback> listenerC = new AtomicReference<>();
    public final AtomicReference<LegacyAdListener> listenerD = new AtomicReference<>();
    public final AtomicReference<AdRequestListener> listenerE = new AtomicReference<>();
    public final AtomicReference<LegacyAdRequestListener> listenerF = new AtomicReference<>();
    public final AtomicReference<AppEventListener> listenerG = new AtomicReference<>();
    /** when set, every event is forwarded to this dispatcher instead */
    public volatile ListenerDispatcher delegate = null;
    public final ImpressionRecorder owner;

    public ListenerDispatcher(ImpressionRecorder owner) {
        this.owner = owner;
    }

    public final void setListenerA(AdListenerBase listener) {
        this.listenerA.set(listener);
    }

    public final void setListenerG(AppEventListener listener) {
        this.listenerG.set(listener);
    }

    @Deprecated
    public final void setListenerD(LegacyAdListener listener) {
        this.listenerD.set(listener);
    }

    public final void setListenerE(AdRequestListener listener) {
        this.listenerE.set(listener);
    }

    @Deprecated
    public final void setListenerF(LegacyAdRequestListener listener) {
        this.listenerF.set(listener);
    }

    public final void setListenerB(AdLoadCallback listener) {
        this.listenerB.set(listener);
    }

    public final void setListenerC(AdCallback listener) {
        this.listenerC.set(listener);
    }

    @Override
    public final void setDelegate(DelegatingListener delegate) {
        // Accepts only a ListenerDispatcher or null; any other DelegatingListener throws
        // ClassCastException here.
        this.delegate = (ListenerDispatcher) delegate;
    }

    @Override
    public final void onAdClosed() {
        // Read once into a local so the null check and the forwarded call use the same delegate
        // even if setDelegate runs meanwhile.
        ListenerDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdClosed();
        } else {
            // Order: listenerC.onAdClosed first, listenerD next, and listenerC.onAfterAdClosed
            // last.
            ListenerUtil.dispatch(this.listenerC, AdCallback::onAdClosed);
            ListenerUtil.dispatch(this.listenerD, LegacyAdListener::onAdClosed);
            ListenerUtil.dispatch(this.listenerC, AdCallback::onAfterAdClosed);
        }
    }

    @Override
    public final void onAdFailed() {
        ListenerDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdFailed();
        } else {
            ListenerUtil.dispatch(this.listenerB, AdLoadCallback::onAdFailed);
            ListenerUtil.dispatch(this.listenerD, LegacyAdListener::onAdFailed);
        }
    }

    @Override
    public final void onAdLeftApplication() {
        AdListenerBase delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdLeftApplication();
        } else {
            ListenerUtil.dispatch(this.listenerA, AdListenerBase::onAdLeftApplication);
        }
    }

    @Override
    public final void onAdOpened() {
        ListenerDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdOpened();
        } else {
            ListenerUtil.dispatch(this.listenerD, LegacyAdListener::onAdOpened);
        }
    }

    @Override
    public final void onAdLoaded() {
        ListenerDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdLoaded();
        } else {
            ListenerUtil.dispatch(this.listenerD, LegacyAdListener::onAdLoaded);
        }
    }

    @Override
    public final void onAdImpression() {
        ListenerDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdImpression();
            return;
        }
        // The impression is recorded on owner before any listener hears of it. This happens only
        // when no delegate is set.
        this.owner.recordImpression();
        ListenerUtil.dispatch(this.listenerC, AdCallback::onAdImpression);
        ListenerUtil.dispatch(this.listenerD, LegacyAdListener::onAdImpression);
    }

    @Override
    public final void onAdClicked() {
        ListenerDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdClicked();
        } else {
            ListenerUtil.dispatch(this.listenerD, LegacyAdListener::onAdClicked);
        }
    }

    @Override
    public final void onUserEarnedReward(AdStatus status) {
        ListenerDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onUserEarnedReward(status);
            return;
        }
        ListenerUtil.dispatch(this.listenerC, new AdCallbackStatusCall(status));
        ListenerUtil.dispatch(this.listenerC, new AdCallbackStatusFollowUpCall(status));
    }

    @Override
    public final void onRewarded(AdStatus status) {
        ListenerDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onRewarded(status);
            return;
        }
        // status must be non-null; it is dereferenced here, before any listener is called.
        final int code = status.code;
        ListenerUtil.dispatch(this.listenerB, new LoadCallbackStatusCall(status));
        ListenerUtil.dispatch(this.listenerB, new LoadCallbackCodeCall(code));
        ListenerUtil.dispatch(this.listenerD, new LegacyListenerCodeCall(code));
    }

    @Override
    public final void onAdRequestEvent(AdPayload payload, String str, String str2) {
        ListenerDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdRequestEvent(payload, str, str2);
            return;
        }
        // Listeners are called in the order C, E, D, F, each with the same payload.
        ListenerUtil.dispatch(this.listenerC, new AdCallbackPayloadCall(payload));
        ListenerUtil.dispatch(this.listenerE, new RequestListenerPayloadCall(payload, str, str2));
        ListenerUtil.dispatch(this.listenerD, new LegacyListenerPayloadCall(payload));
        ListenerUtil.dispatch(this.listenerF, new LegacyRequestListenerPayloadCall(payload, str, str2));
    }

    @Override
    public final void onAppEvent(AppEvent event) {
        ListenerDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onAppEvent(event);
        } else {
            ListenerUtil.dispatch(this.listenerG, new AppEventCall(event));
        }
    }
}
