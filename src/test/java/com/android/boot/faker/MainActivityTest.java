/*
 * Robolectric tests start MainActivity and drive the banner, the fallback native banner, the
 * interstitial and the reward cache against its Unity player. The stub ads post every load, show,
 * click and close callback to the main looper, so each test calls idle() before checking views. Ad
 * outcomes are read back from the log lines written under the AdEventReport tag. Interstitial
 * outcomes are read from the calls list that the callback fills. start() builds a new activity
 * before each test.
 */
package com.android.boot.faker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.privetec.vivo.boot.FakerApp;
import com.privetec.vivo.boot.ad.adapter.reward.RewardAdapter;
import com.privetec.vivo.boot.ad.bannerAd.BannerManager;
import com.privetec.vivo.boot.ad.cache.AdCachePool;
import com.privetec.vivo.boot.ad.insertAd.InterstitialCallBack;
import com.privetec.vivo.boot.ad.insertAd.InterstitialManager;
import com.privetec.vivo.boot.ad.manager.AdManager;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the game's activity as Android does and runs the ad managers as the game scripts call them.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private UnityPlayer player;
    /**
     * Records, in order, which InterstitialCallBack method ran.
     */
    private final List<String> calls = new ArrayList<>();
    private final InterstitialCallBack callBack = new InterstitialCallBack() {
        @Override
        public void adInterstitialDismiss() {
            calls.add("dismiss");
        }

        @Override
        public void adInterstitialError() {
            calls.add("error");
        }
    };

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so onCreate has already put
        // the UnityPlayer in as the content view.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        player = activity.getUnityPlayer();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper. The stub ads deliver their callbacks there, so
        // without this call no ad appears and no event is logged.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The reported events, with the ids that the tests pass left out.
     */
    private static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdEventReport")) {
            // Turns "requestStartBannerAd posId=pos bandNum=band" into "requestStartBannerAd".
            // Lines with other ids, such as an empty posId, stay whole.
            events.add(item.msg.replace(" posId=pos bandNum=band", ""));
        }
        return events;
    }

    /**
     * The ad in the container laid last over the Unity player, checked to sit at the bottom.
     */
    private View lastAdAtBottom() {
        // The player's last child is the container added by the latest ad, and its first child is
        // the ad view itself.
        View ad = ((ViewGroup) player.getChildAt(player.getChildCount() - 1)).getChildAt(0);
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) ad.getLayoutParams()).gravity);
        return ad;
    }

    @Test
    public void startsUnityPlayerUnderFakerApp() {
        assertTrue(activity.getApplication() instanceof FakerApp);
        // isLoad is set in FakerApp.onCreate, so a true value shows that the application was
        // created before the activity.
        assertTrue(FakerApp.isLoad);
        // setContentView put the player in as the first child of the content frame.
        assertSame(player, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void bannerShowsAtBottomAndTapRemovesIt() {
        BannerManager.getInstance().loadBanner(activity, "place", "pos", "band", false);
        idle();
        // The banner view holds the "AD" placeholder as child 0, and that is what gets clicked.
        ViewGroup banner = (ViewGroup) lastAdAtBottom();
        banner.getChildAt(0).performClick();
        idle();
        // The manager's click handling detaches the banner, so after the posted click callback has
        // run, the banner has no parent.
        assertNull(banner.getParent());
        assertEquals(List.of("requestStartBannerAd", "requestSuccessBannerAd", "adExposedBannerAd", "adClickBannerAd"), events());
    }

    @Test
    public void failedBannerFallsBackToNativeBannerUntilNextLoad() {
        // An empty placement id makes the banner load fail. The manager then loads a native banner
        // with posId "pos", and idle() runs both loads.
        BannerManager.getInstance().loadBanner(activity, "", "pos", "band", false);
        idle();
        View nativeBanner = lastAdAtBottom();
        // Index 1, because index 0 is the requestStartBannerAd event.
        assertEquals("requestFailBannerAd msg=banner unit id is empty", events().get(1));
        BannerManager.getInstance().loadBanner(activity, "place", "pos", "band", false);
        // The native banner's parent is its container. That container has already left the player
        // when the second loadBanner returns, before any idle().
        assertNull(((View) nativeBanner.getParent()).getParent());
    }

    @Test
    public void interstitialHidesBannerWhileShown() {
        BannerManager.getInstance().loadBanner(activity, "place", "pos", "band", false);
        idle();
        View banner = lastAdAtBottom();
        InterstitialManager.getInstance().loadInterstitial(activity, "pos", "band", false, callBack);
        // The flag is set when loadInterstitial is called, before any callback runs.
        assertTrue(AdManager.nativeInsertLoading);
        idle();
        // The stub's show() opens a Dialog, and getLatestDialog returns it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.INVISIBLE, banner.getVisibility());
        assertTrue(events().contains("adExposedPlugScreenAd"));
        // Dismissing the dialog posts the close callback. After idle(), the banner is shown again,
        // adInterstitialDismiss runs and the flag is cleared.
        dialog.dismiss();
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(List.of("dismiss"), calls);
        assertFalse(AdManager.nativeInsertLoading);
    }

    @Test
    public void interstitialWithEmptyPosIdReportsError() {
        // An empty posId makes the load fail with "interstitial unit id is empty". Only the error
        // callback follows, and the flag is cleared.
        InterstitialManager.getInstance().loadInterstitial(activity, "", "band", true, callBack);
        idle();
        assertEquals(List.of("error"), calls);
        assertFalse(AdManager.nativeInsertLoading);
        // These lines are kept whole by events(), because posId is empty rather than "pos".
        assertEquals(List.of("requestStartFullVideoAd posId= bandNum=band",
                "requestFailFullVideoAd posId= bandNum=band msg=interstitial unit id is empty"), events());
    }

    @Test
    public void cachePoolKeepsLatestRewardAdPerKey() {
        AdCachePool pool = AdCachePool.instance();
        RewardAdapter first = new RewardAdapter() {
        };
        RewardAdapter second = new RewardAdapter() {
        };
        pool.addRewardAd("key", first);
        // A second ad under the same key replaces the first, so the get below returns second.
        pool.addRewardAd("key", second);
        pool.addRewardAd("none", null);
        assertSame(second, pool.getRewardAd("key"));
        // Adding null under "none" leaves that key reading as null.
        assertNull(pool.getRewardAd("none"));
        pool.removeRewardAd("key");
        assertNull(pool.getRewardAd("key"));
    }
}
