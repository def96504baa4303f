/*
 * Runs each part once under Robolectric with native graphics and prints what it returns: view
 * signals from DisplayMetricsTask for two laid-out views with the extra flag off and on, one
 * AdService ad taken through load, show and destroy, a ListenerDispatcher with a Heard listener in
 * each of seven slots fed every event and then given a delegate dispatcher, and a LegendRenderer
 * computing and drawing a four-set chart's legend into target/legend.png. The shared flag is put
 * back to false once the signal part is done, so later parts see the default.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.app.Activity;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import adservice.AdService;
import adservice.SignalProgram;

import com.github.mikephil.charting.components.Legend;

import com.google.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * The README's example: plays the app, runs each part once on a small input and prints what came
 * back. Run with {@code mvn -B test -Dtest=Example}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Example {

    /** the chart's data, as a chart hands it to the legend renderer */
    static DataProvider<DataSet<?>> chart(DataSet<?>... sets) {
        // Answers from the varargs array itself, so the count is the number of sets passed and
        // indexes follow their order; an index past the end throws ArrayIndexOutOfBoundsException.
        return new DataProvider<DataSet<?>>() {
            @Override
            public int getDataSetCount() {
                return sets.length;
            }

            @Override
            public DataSet<?> getDataSetByIndex(int index) {
                return sets[index];
            }
        };
    }

    /** a stacked bar set with stack labels, a pie set, a bar set with a form line colour, a plain set */
    static DataProvider<DataSet<?>> energyChart() {
        // One entry of three stacked values; stackSize 3 makes isStacked() true, and the set
        // carries three colours but two stack labels.
        BarDataSet<float[]> mix = new BarDataSet<>(List.of(new float[] {5, 3, 2}), "Mix");
        mix.stackSize = 3;
        mix.stackLabels = new String[] {"Coal", "Wind"};
        mix.colors = List.of(Color.DKGRAY, Color.rgb(0, 150, 0), Color.BLUE);
        // Two slices with their own labels, one colour each.
        PieDataSet shares = new PieDataSet(List.of(new PieEntry("Homes"), new PieEntry("Shops")), "Shares");
        shares.colors = List.of(Color.RED, Color.MAGENTA);
        BarDataSet<Float> target = new BarDataSet<>(List.of(4f), "Target");
        // A formLineColor other than COLOR_NONE gives this set, as BarDataSet describes, a black
        // form ahead of its labelled form in stackColor.
        target.formLineColor = Color.BLACK;
        target.stackColor = Color.rgb(0, 160, 200);
        // A plain DataSet, not a LabelledDataSet, with two colours and the LINE form.
        DataSet<Float> trend = new DataSet<>(List.of(1f, 2f, 3f), "Trend");
        trend.colors = List.of(Color.rgb(255, 140, 0), Color.rgb(120, 60, 0));
        trend.form = Legend.LegendForm.LINE;
        return chart(mix, shares, target, trend);
    }

    /** the app's listener of every kind; each notes what it heard as "slot.event" */
    static class Heard extends AdListenerBase implements AdLoadCallback, AdCallback, LegacyAdListener,
            AdRequestListener, LegacyAdRequestListener, AppEventListener {
        /**
         * Written before each note; since methods that several interfaces share, such as
         * onAdClosed or onRewarded(int), have one body here, only this name tells which listener
         * was called.
         */
        final String slot;
        final List<String> log;

        Heard(String slot, List<String> log) {
            this.slot = slot;
            this.log = log;
        }

        void note(String event) {
            log.add(slot + "." + event);
        }

        @Override public void onAdLeftApplication() { note("onAdLeftApplication"); }
        @Override public void onAdLoaded() { note("onAdLoaded"); }
        @Override public void onAdFailed() { note("onAdFailed"); }
        @Override public void onAdOpened() { note("onAdOpened"); }
        @Override public void onAdImpression() { note("onAdImpression"); }
        @Override public void onAdClicked() { note("onAdClicked"); }
        @Override public void onAdClosed() { note("onAdClosed"); }
        @Override public void onAfterAdClosed() { note("onAfterAdClosed"); }
        /**
         * The code goes into the note, so fireAll's 1 and 2 show which reward call arrived where.
         */
        @Override public void onUserEarnedReward(AdStatus status) { note("onUserEarnedReward " + status.code); }
        @Override public void onAfterUserEarnedReward(AdStatus status) { note("onAfterUserEarnedReward " + status.code); }
        @Override public void onRewarded(AdStatus status) { note("onRewarded status " + status.code); }
        @Override public void onRewarded(int code) { note("onRewarded " + code); }
        @Override public void onAdRequestEvent(AdPayload payload) { note("onAdRequestEvent"); }
        /**
         * The two strings are noted, so fireAll's "request" and "banner" show in the log.
         */
        @Override public void onAdRequestEvent(AdPayload payload, String str, String str2) {
            note("onAdRequestEvent " + str + " " + str2);
        }
        @Override public void onAppEvent(AppEvent event) { note("onAppEvent"); }
    }

    /** a dispatcher with one listener set in each of its slots, named after it */
    static ListenerDispatcher listenedTo(ImpressionRecorder owner, List<String> log) {
        // Every Heard adds to the same list, so its order is the order in which the slots were
        // called.
        ListenerDispatcher dispatcher = new ListenerDispatcher(owner);
        dispatcher.setAdListenerBase(new Heard("adListenerBase", log));
        dispatcher.setAdLoadCallback(new Heard("adLoadCallback", log));
        dispatcher.setAdCallback(new Heard("adCallback", log));
        dispatcher.setLegacyAdListener(new Heard("legacyAdListener", log));
        dispatcher.setAdRequestListener(new Heard("adRequestListener", log));
        dispatcher.setLegacyAdRequestListener(new Heard("legacyAdRequestListener", log));
        dispatcher.setAppEventListener(new Heard("appEventListener", log));
        return dispatcher;
    }

    /** every event once, as an ad would send them */
    static void fireAll(ListenerDispatcher dispatcher) {
        // A fixed order, so the logs of two rounds line up; the two AdStatus codes differ so the
        // reward events stay apart in the notes.
        dispatcher.onAdLoaded();
        dispatcher.onAdFailed();
        dispatcher.onAdOpened();
        dispatcher.onAdImpression();
        dispatcher.onAdClicked();
        dispatcher.onAdLeftApplication();
        dispatcher.onAdClosed();
        dispatcher.onUserEarnedReward(new AdStatus(1));
        dispatcher.onRewarded(new AdStatus(2));
        dispatcher.onAdRequestEvent(new AdPayload(), "request", "banner");
        dispatcher.onAppEvent(new AppEvent());
    }

    /** a view on a screen of the app's, laid out at left, top with the given size, in pixels */
    static View viewAt(int left, int top, int width, int height) {
        // Each call builds a new activity, so each view sits on its own screen; the theme is set
        // before setup() creates and shows the activity.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        controller.get().setTheme(android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        Activity screen = controller.setup().get();
        FrameLayout content = new FrameLayout(screen);
        screen.setContentView(content);
        View view = new View(screen);
        // Margins place the view's top-left corner at left, top inside the FrameLayout, with width
        // and height as exact pixel sizes.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = left;
        params.topMargin = top;
        content.addView(view, params);
        // Runs the main looper's pending work so the layout pass has placed the view before it is
        // returned.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /** runs the task as a signal collector would, and gives the view signals it set */
    static ViewSignalMessage signalsOf(View view) throws Exception {
        // A new builder per call, so the result is only what this task run set;
        // builder.viewSignals stays null when the task sets nothing, as DisplayMetricsTaskTest
        // expects for a null view.
        SignalEnvironment environment = new SignalEnvironment(RuntimeEnvironment.getApplication(), new SignalProgram());
        SignalsBuilder builder = new SignalsBuilder();
        new DisplayMetricsTask(environment, null, null, builder, 1, 0, view).call();
        return builder.viewSignals;
    }

    static String describe(ViewSignalMessage signals) {
        // A missing message prints as none; an absent fourth value prints as null through string
        // concatenation.
        return signals == null ? "none" : signals.first + ", " + signals.second + ", " + signals.third + ", " + signals.fourth;
    }

    @Test
    public void run() throws Exception {
        // view signals, with the extra signal flag off and on
        View banner = viewAt(0, 100, 320, 50);
        View button = viewAt(40, 300, 120, 48);
        // Each round sets the shared flag first, so both views' signals on one printed line are
        // taken under the same setting.
        for (boolean extra : new boolean[] {false, true}) {
            FlagStore.getInstance().setValue(Flags.INCLUDE_EXTRA_VIEW_SIGNAL, extra);
            System.out.println("view signals, flag " + extra + ": banner " + describe(signalsOf(banner))
                    + "; button " + describe(signalsOf(button)));
        }
        System.out.println("view signals for a null view: " + describe(signalsOf(null)));
        // Back to the default, false, since FlagStore's single instance outlives this part.
        FlagStore.getInstance().setValue(Flags.INCLUDE_EXTRA_VIEW_SIGNAL, false);

        // one ad through its binder interface
        List<String> adHeard = new ArrayList<>();
        // Taken through its AdServiceInterface in the order load, show, destroy, with one
        // ObjectWrapper passed to all three; isReady is printed after load and after destroy to
        // compare the two.
        AdServiceInterface oneAd = new AdService();
        oneAd.setAdUnitId("banner-home");
        oneAd.setAdSize(new AdSizeParcel(320, 50));
        oneAd.setAdListener(new Heard("ad listener", adHeard));
        oneAd.setAppEventListener(new Heard("app event listener", adHeard));
        ObjectWrapper screen = new ObjectWrapper("home screen");
        oneAd.onLoadAd(screen);
        System.out.println("ad " + oneAd.getAdUnitId() + " ready after load: " + oneAd.isReady());
        oneAd.onShowAd(screen);
        oneAd.onDestroyAd(screen);
        System.out.println("ad listeners heard: " + adHeard + "; ready after destroy: " + oneAd.isReady());

        // ad events fanned out to the listeners, then handed whole to a delegate
        List<String> heard = new ArrayList<>();
        // Separate recorders and logs keep the dispatcher's own listeners and impressions apart
        // from the delegate's.
        ImpressionRecorder ad = new ImpressionRecorder();
        ListenerDispatcher dispatcher = listenedTo(ad, heard);
        fireAll(dispatcher);
        System.out.println("listeners heard: " + heard);
        List<String> delegateHeard = new ArrayList<>();
        ImpressionRecorder delegateAd = new ImpressionRecorder();
        // The delegate is itself a dispatcher with its own seven listeners; the log is cleared so
        // the second round shows only what the own listeners hear once it is set.
        dispatcher.setDelegate(listenedTo(delegateAd, delegateHeard));
        heard.clear();
        fireAll(dispatcher);
        System.out.println("with a delegate, own listeners heard: " + heard);
        System.out.println("with a delegate, the delegate's listeners heard: " + delegateHeard);
        System.out.println("impressions recorded: ad " + ad.impressions + " (before the delegate), delegate's ad "
                + delegateAd.impressions);

        // the legend's entries, then the legend drawn both ways
        ViewPortHandler viewPort = new ViewPortHandler(520, 260, 20, 20, 20, 20);
        // With the view port just built, 520 by 260 less 20 on each side, the content area is 480
        // by 220, from 20,20 to 500,240.
        Legend legend = new Legend();
        // The text size is 14 dp turned into pixels at the display's density, while formSize stays
        // 12, in dp.
        legend.textSize = Utils.convertDpToPixel(14f);
        legend.formSize = 12f;
        LegendRenderer renderer = new LegendRenderer(viewPort, legend);
        // Entries are computed before legend.o() and the size fields x and y are read, so the
        // printed values are the ones this pass left.
        renderer.computeEntries(energyChart());
        for (LegendEntry e : legend.o()) {
            // Masking with 0xFFFFFF drops the alpha byte for six hex digits: Color.BLUE,
            // 0xFF0000FF, prints as 0000FF.
            System.out.printf("legend entry: %s, %s, #%06X%n", e.label, e.form, e.formColor & 0xFFFFFF);
        }
        System.out.println("horizontal legend size: " + legend.x + " x " + legend.y);
        // Both legends go onto one white bitmap of the chart's size, the horizontal one first.
        Bitmap bitmap = Bitmap.createBitmap(520, 260, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        renderer.drawLegend(canvas);
        // Switched to vertical, right and top, and recomputed before the second draw, so the
        // printed size is for the new layout.
        legend.orientation = Legend.LegendOrientation.VERTICAL;
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT;
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP;
        renderer.computeEntries(energyChart());
        System.out.println("vertical legend size: " + legend.x + " x " + legend.y);
        renderer.drawLegend(canvas);
        // Written under target, which the Maven build creates; try-with-resources closes the file
        // even if writing fails.
        try (FileOutputStream out = new FileOutputStream("target/legend.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("legend drawn to target/legend.png");

        // legacy targeting keeps none of its arguments
        new AdTargeting(new Date(0), AdRequest.Gender.FEMALE, Set.of("sports"), true, new Location("gps"));
        // getDeclaredFields counts every field the class itself declares, static or not, and none
        // it inherits.
        System.out.println("targeting: fields kept = " + AdTargeting.class.getDeclaredFields().length);

        // resource ids
        System.out.println("resource ids: abc_vector_test = " + DrawableResIds.abc_vector_test
                + ", notification_bg = " + DrawableResIds.notification_bg
                + ", abc_action_bar_stacked_max_height = " + DimensionResIds.abc_action_bar_stacked_max_height);
    }
}
