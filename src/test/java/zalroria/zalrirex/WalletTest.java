/*
 * Runs the wallet, VIP, gift and feed screens end to end under Robolectric. Each test launches the
 * app through AppStart, usually signs in with a token, taps views by id and reads the outcome from
 * the latest toast, the latest dialog, shown views or the shared MainActivity.mainUser. The
 * helpers build on one another: tap clicks and settles, opened turns the next started intent into
 * a running activity, and next does both. Backend.creditCoins changes the server's state between
 * taps, and the @After step stops the backend so the next test begins without it.
 */
package zalroria.zalrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.selvoza.simple.R;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.wallet.bank.BankFragment;
import zalroria.zalrirex.app.view.wallet.mobilecard.MobileCardFragment;
import zalroria.zalrirex.common.Utils;

/** The wallet, VIP and gifts jobs (J-I1..J-I11), from the start, signed in through the app. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /** Each test starts on a fresh backend: the device's id is the same in every test. */
    @After
    public void freshBackend() {
        // Pending frames are run while the backend is still up, and only then is it stopped.
        AppStart.frames();
        Backend.stop();
    }

    /** The screen that the last tap started, brought up as Android does. */
    static Activity opened(Activity from) throws InterruptedException {
        // Robolectric hands out started intents in order and consumes each one, so successive
        // calls open successive screens.
        return AppStart.open(shadowOf(from).getNextStartedActivity());
    }

    /**
     * Collects the texts of every view in the window into a list and returns List.toString, so the
     * tests search one string for entries such as "noRow: x2".
     */
    static String shown(Activity activity) {
        return AppStart.texts(activity.getWindow().getDecorView(), new ArrayList<>()).toString();
    }

    /** The text of the app's message dialog now showing. */
    static String dialogText() {
        // Reads whichever dialog Robolectric recorded last, so it must be called right after the
        // step that shows the message.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView2)).getText().toString();
    }

    /**
     * Settling after the click lets the work the click posted finish before the test asserts
     * anything.
     */
    static void tap(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        AppStart.settle();
    }

    /** The screen that a tap on the view starts. */
    static Activity next(Activity activity, int id) throws InterruptedException {
        // The tap must come first: opened only sees intents that were already started.
        tap(activity, id);
        return opened(activity);
    }

    /** The view with this id inside the wallet's page of that class. */
    static <T extends View> T onPage(Activity wallet, Class<?> page, int id) {
        // The first attached fragment of the class wins; when none matches, the test fails with an
        // AssertionError naming the class.
        for (Fragment fragment : ((FragmentActivity) wallet).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView().findViewById(id);
            }
        }
        throw new AssertionError("No page " + page);
    }

    /**
     * Opens the wallet from the main screen's coin entry, after sign-in, so mainUser belongs to
     * this token.
     */
    static Activity wallet(String token) throws Exception {
        Activity main = AppStart.launch().get();
        AppStart.signIn(main, token);
        return next(main, R.id.rlCoin);
    }

    @Test
    public void googlePlayCoinsAndVipSayBillingIsUnavailableAndChangeNothing() throws Exception {
        Activity wallet = wallet("token-play");
        // Billing cannot connect under Robolectric, so the wallet already reports this when it
        // opens.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("In-app billing service is unavailable"));
        tap(wallet, R.id.rlPackage500);
        assertEquals("Billing not initialized.", ShadowToast.getTextOfLatestToast());

        // Wallet, then history, then its coin description, then the Google upgrade choice: the VIP
        // purchase screen.
        Activity vip = next(next(next(wallet, R.id.historyIcoin), R.id.desIcoin), R.id.rlUpgradebyGoogle);
        tap(vip, R.id.rlOneMonth);
        assertEquals("Billing not initialized.", ShadowToast.getTextOfLatestToast());
        // Neither refused purchase may credit coins or raise the account above NORMAL.
        assertEquals(Long.valueOf(0), MainActivity.mainUser.totalIcoin);
        assertEquals("NORMAL", MainActivity.mainUser.accountType);
    }

    @Test
    public void anOtpGoesOnlyToAMobileNumberAndItsChargeIsRefusedAndSmsOpensTheCarriersSyntax() throws Exception {
        Activity wallet = wallet("token-otp");
        ((EditText) wallet.findViewById(R.id.edtPhoneNumber)).setText("12345");
        tap(wallet, R.id.btnIcoinOtp);
        assertEquals("Not a mobile number: 12345", ShadowToast.getTextOfLatestToast());

        ((EditText) wallet.findViewById(R.id.edtPhoneNumber)).setText("0912345678");
        tap(wallet, R.id.btnIcoinOtp);
        assertEquals("The code was sent to 0912345678", ShadowToast.getTextOfLatestToast());
        Dialog otp = ShadowDialog.getLatestDialog();
        ((EditText) otp.findViewById(R.id.otp)).setText("1234");
        otp.findViewById(R.id.confirm).performClick();
        AppStart.settle();
        assertEquals("The mobile payment was refused", ShadowToast.getTextOfLatestToast());
        // The refused charge leaves the wallet's shown balance at zero.
        assertEquals("0", ((TextView) wallet.findViewById(R.id.valueXuWallet)).getText().toString());

        tap(wallet, R.id.btnIcoin);
        // The SMS option does not charge the account: it starts an sms: intent to 9029 whose body
        // ends with the user's facebookId.
        Intent sms = shadowOf(wallet).getNextStartedActivity();
        assertEquals("sms:9029", sms.getDataString());
        assertEquals("SLV 10 " + MainActivity.mainUser.facebookId, sms.getStringExtra("sms_body"));
    }

    @Test
    public void scratchCardsAreRefusedAndAnEmptyCodeIsAskedFor() throws Exception {
        Activity wallet = wallet("token-card");
        // The first two cards have a code and are refused. The third has an empty code, so the app
        // asks for one instead.
        for (String[] card : new String[][]{{"111122223333", "S1"}, {"444455556666", "S2"}, {"", "S3"}}) {
            ((EditText) onPage(wallet, MobileCardFragment.class, R.id.edtCardNumber)).setText(card[0]);
            ((EditText) onPage(wallet, MobileCardFragment.class, R.id.edtSeri)).setText(card[1]);
            onPage(wallet, MobileCardFragment.class, R.id.btnIcoinMC).performClick();
            AppStart.settle();
            assertEquals(card[0].isEmpty() ? "Enter the card's code" : "The card was refused", ShadowToast.getTextOfLatestToast());
            // The loading cover must be hidden again after every answer, including the prompt for
            // a code.
            assertEquals(View.GONE, onPage(wallet, MobileCardFragment.class, R.id.layoutCover).getVisibility());
        }
        assertEquals(Long.valueOf(0), MainActivity.mainUser.totalIcoin);
    }

    @Test
    public void bankAndVisaPaymentsAreRefusedAndABankMustBeChosen() throws Exception {
        Activity wallet = wallet("token-bank");
        onPage(wallet, BankFragment.class, R.id.btnPayBank).performClick();
        AppStart.frames();
        // Paying before choosing bank or Visa only shows a prompt, as a toast.
        assertEquals(wallet.getString(R.string.wallet_choose_bank), ShadowToast.getTextOfLatestToast());
        for (int type : new int[]{R.id.lnBank, R.id.lnVisa}) {
            onPage(wallet, BankFragment.class, type).performClick();
            AppStart.frames();
            onPage(wallet, BankFragment.class, R.id.btnPayBank).performClick();
            AppStart.settle();
            assertEquals("Online payment is not available", dialogText());
            // Dismissed so that the next loop's dialog is the latest one read.
            ShadowDialog.getLatestDialog().dismiss();
            assertEquals(View.GONE, onPage(wallet, BankFragment.class, R.id.layoutCover).getVisibility());
        }
        // With the backend stopped, the same payment shows the network error instead of a refusal.
        Backend.stop();
        onPage(wallet, BankFragment.class, R.id.btnPayBank).performClick();
        AppStart.settle();
        assertEquals(wallet.getString(R.string.msg_error_network), dialogText());
    }

    @Test
    public void vipWithCoinsIsRefusedWithoutCoinsThenAWeekAndAMonthShowOnTheVipPage() throws Exception {
        Activity main = AppStart.launch().get();
        AppStart.signIn(main, "token-vip");
        Activity page = next(main, R.id.rlVip);
        // A fresh account still sees the pay button on the VIP page.
        assertEquals(View.VISIBLE, page.findViewById(R.id.btnPayVip).getVisibility());

        Activity coinPay = next(next(page, R.id.btnPayVip), R.id.rlUpgradebyXu);
        tap(coinPay, R.id.rlOneWeek);
        ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
        AppStart.settle();
        // With no coins yet, the week plan is refused for lack of coins.
        assertEquals(coinPay.getString(R.string.msg_error_buy_vip_not_enough_icoin), dialogText());

        Backend.creditCoins(MainActivity.mainUser.facebookId, 1000);
        for (int plan : new int[]{R.id.rlOneWeek, R.id.rlOneMonth}) {
            coinPay = next(next(page, R.id.btnPayVip), R.id.rlUpgradebyXu);
            tap(coinPay, plan);
            ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
            AppStart.settle();
            // Each accepted purchase closes the coin payment screen.
            assertTrue(coinPay.isFinishing());
        }
        // The week costs 70 coins, as the history test shows, and the month 300, so 1000 − 370 =
        // 630 remain.
        assertEquals(Long.valueOf(1000 - 37 * 10), MainActivity.mainUser.totalIcoin);
        page = next(main, R.id.rlVip);
        assertEquals(View.GONE, page.findViewById(R.id.btnPayVip).getVisibility());
        // The expiry is today plus 37 days (7 + 30). The L makes 37·24·3600·1000 = 3,196,800,000
        // ms a long; as an int it would overflow.
        assertTrue(shown(page), shown(page).contains("desVip: " + page.getString(R.string.option_vip_expired_date) + " "
                + new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date(System.currentTimeMillis() + 37 * 24 * 3600 * 1000L))));
    }

    @Test
    public void theHistoryListsACreditAndAPurchase() throws Exception {
        Activity wallet = wallet("token-history");
        // The credit goes to the server, and the purchase below spends 70 of these 100 coins.
        Backend.creditCoins(MainActivity.mainUser.facebookId, 100);
        Activity history = next(wallet, R.id.historyIcoin);
        Activity coinPay = next(history, R.id.desIcoin);
        tap(coinPay, R.id.rlOneWeek);
        ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
        AppStart.settle();
        history = next(wallet, R.id.historyIcoin);
        // The rows' texts are read with the purchase's row as the text looked for.
        String rows = AppStart.textsShowing(history, "VIP for 7 days");
        assertTrue(rows, rows.contains("message: Credited by a test") && rows.contains("counter: +100")
                && rows.contains("message: VIP for 7 days") && rows.contains("counter: -70"));
    }

    @Test
    public void myGiftsListTheGiftsReceivedAndOneIsSold() throws Exception {
        Activity main = AppStart.launch().get();
        AppStart.signIn(main, "facebook-token-anna");
        Activity gifts = next(main, R.id.rlGifts);
        // Anna's account starts with two microphones among her received gifts.
        assertTrue(shown(gifts), shown(gifts).contains("textRow: Microphone") && shown(gifts).contains("noRow: x2"));
        gifts.findViewById(R.id.avatarItem).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
        AppStart.settle();
        assertTrue(shown(gifts), shown(gifts).contains("noRow: x1"));
        // Selling one lowers the row to x1 and reports 12 coins.
        assertEquals("You sold 1 Microphone for 12 coins", ShadowToast.getTextOfLatestToast());
        // Reopening the list still shows x1, so the sale was stored, not just redrawn.
        gifts = next(main, R.id.rlGifts);
        assertTrue(shown(gifts), shown(gifts).contains("noRow: x1"));
    }

    @Test
    public void theWalletShowsTheCoinsCreditedBeforeSignIn() throws Exception {
        Activity main = AppStart.launch().get();
        // Coins credited to the device's user id before sign-in must appear in the wallet once the
        // token is signed in.
        Backend.creditCoins(Utils.getUserId(main), 250);
        AppStart.signIn(main, "token-credit");
        Activity wallet = next(main, R.id.rlCoin);
        assertEquals("250", ((TextView) wallet.findViewById(R.id.valueXuWallet)).getText().toString());
    }

    @Test
    public void theFeedShowsTheStoreAndAcademyRowsAndTheirPages() throws Exception {
        Activity main = AppStart.launch().get();
        AppStart.selectTab(main, 0);
        String feed = AppStart.textsShowing(main, "tvStore: Breathing for singers");
        assertTrue(feed, feed.contains("tvStore: Studio microphone") && feed.contains("tvStore: Breathing for singers"));
        // The academy's "see more" opens a page whose url extra is the academy address.
        assertEquals("https://learn.example", next(main, R.id.rlSeeMoreAcademy).getIntent().getStringExtra("url"));
        Activity shop = next(main, R.id.rlSeeMore);
        // The store's "see more" opens a screen flagged with the shop extra.
        assertTrue(shop.getIntent().getBooleanExtra("shop", false));
    }
}
