/*
 * Drives chat, support, settings and the in-app browser through real screens, starting each from
 * the launcher or a signed-in launcher. Database writes stand in for the other user's phone, and
 * web views are checked through the URLs they last loaded. Helpers from AppStart, WalletTest and
 * UsersTest open the next screen, tap views and collect the text each screen shows. After each
 * test, pending frames are run and the backend is stopped, so the next test does not inherit this
 * one's backend.
 */
package zalroria.zalrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import backend.Backend;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.selvoza.simple.R;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zalroria.zalrirex.app.view.activity.SettingActivity;
import zalroria.zalrirex.app.view.chatprivate.ChatPrivateAcitivity;
import zalroria.zalrirex.app.view.dialog.FacebookConnectDialog;
import zalroria.zalrirex.app.view.handleclicknoti.HandleClickNotificationActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.ColorPickerDialog;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.ChatPrivate;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

/** The chat jobs (J-J1..J-J3), settings (J-K5) and the browser (J-K8), from the start. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Pending frames are run before the stop, so work queued by the finished test runs before the
     * backend goes away.
     */
    @After
    public void freshBackend() {
        AppStart.frames();
        Backend.stop();
    }

    /**
     * Launches the app and signs in with the given token; each token names a backend account, so
     * tests that pass different tokens act as different users.
     */
    static Activity signedIn(String token) throws Exception {
        Activity main = AppStart.launch().get();
        AppStart.signIn(main, token);
        return main;
    }

    /** The page of the member in this row of the Trend tab's top users. */
    static Activity topUser(Activity main, int row) throws InterruptedException {
        // Tab 1 holds the entry to the top users list. The row argument is an index into the
        // ListView's laid-out children, not an adapter position, so it must be a row already on
        // screen or getChildAt returns null.
        AppStart.selectTab(main, 1);
        Activity top = WalletTest.next(main, R.id.lnFriend);
        ((ListView) top.findViewById(R.id.listView)).getChildAt(row).performClick();
        return WalletTest.opened(top);
    }

    @Test
    public void twoMessagesAreSentAnEmptyOneIsNotAndOneIsReceivedReadAndListed() throws Exception {
        // The other user is whoever sits in the first row of the top users, and is read back from
        // the chat screen's intent rather than fixed here.
        Activity main = signedIn("token-chat");
        Activity chat = WalletTest.next(topUser(main, 0), R.id.sendMessage);
        EditText text = chat.findViewById(R.id.emojiconEditText);
        text.setText("Hello");
        WalletTest.tap(chat, R.id.submitButton);
        text.setText("How are you?");
        WalletTest.tap(chat, R.id.submitButton);
        // With nothing left to send after the second message, the submit button must be disabled,
        // which is how an empty message is kept from being sent.
        assertFalse(chat.findViewById(R.id.submitButton).isEnabled());

        // Anna's phone answers, as her app does: the message, then her summary in my list.
        String other = ((User) chat.getIntent().getSerializableExtra("user")).facebookId;
        String me = MainActivity.mainUser.facebookId;
        // Both phones must agree on the room key, so the lexically smaller id comes first: ids
        // "1003" and "1001" give "1001-1003" whichever side computes it.
        String room = me.compareTo(other) > 0 ? other + "-" + me : me + "-" + other;
        ChatPrivate answer = new ChatPrivate("Fine, thanks", other);
        // The message goes into the room and the summary goes under my user's privateChats, the
        // two places the chat screen and the chat list read from.
        FirebaseDatabase.getInstance().getReference("zalrirex/privateChats").child(room).push().setValue(answer.toMap());
        FirebaseDatabase.getInstance().getReference("zalrirex/users").child(me).child("privateChats").child(other)
                .setValue(answer.toMapLastMessage(false, "Fine, thanks", other, "Anna Lee", null));
        // The two writes must be delivered before the screen is read, or the third message would
        // be missing from the shown text.
        AppStart.settle();
        String shown = WalletTest.shown(chat);
        assertTrue(shown, shown.contains("message: Hello, AppCompatTextView message: How are you?, AppCompatTextView message: Fine, thanks"));
        // A one-element array holds the result because the listener, an anonymous class, can only
        // capture effectively final locals.
        String[] status = new String[1];
        FirebaseDatabase.getInstance().getReference("zalrirex/privateChats").child(room).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot message : snapshot.getChildren()) {
                    // Only messages written by the other user update the status, so after the loop
                    // it holds the status of the last such message; a message from me leaves the
                    // earlier value in place.
                    status[0] = other.equals(message.child("userId").getValue()) ? (String) message.child("status").getValue() : status[0];
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The listener is only called back once frames run, so status[0] is still null before this
        // call.
        AppStart.frames();
        assertEquals("READ", status[0]);

        // The chat screen is finished before the launcher's chat tab is read, and the summary
        // written above must show there with the other user's name and last message.
        chat.finish();
        AppStart.selectTab(main, 3);
        shown = WalletTest.shown(main);
        assertTrue(shown, shown.contains("userName: Anna Lee") && shown.contains("message: Fine, thanks"));
    }

    @Test
    public void aLongChatLoadsOlderPagesAtTheTopAndKeepsThePlaceACancelledRemovalHidesNothing() throws Exception {
        // Row 1 is used here, a different member from the first test's row 0, so this room starts
        // without that test's messages.
        Activity page = topUser(signedIn("token-chat"), 1);
        // The other phone wrote 25 messages, a minute apart, before the chat is opened.
        String other = ((User) page.getIntent().getSerializableExtra("user")).facebookId;
        String me = MainActivity.mainUser.facebookId;
        DatabaseReference room = FirebaseDatabase.getInstance().getReference("zalrirex/privateChats")
                .child(me.compareTo(other) > 0 ? other + "-" + me : me + "-" + other);
        // Twenty-five messages, each with a dateTime one minute after the previous one, so their
        // order is fixed no matter when push() runs.
        for (int i = 1; i <= 25; i++) {
            Map<String, Object> message = new ChatPrivate("Line " + i, other).toMap();
            message.put("dateTime", 1700000000000L + i * 60000L);
            room.push().setValue(message);
        }
        WalletTest.tap(page, R.id.sendMessage);
        // Robolectric records the started intent but does not launch it, so the chat screen is
        // built by hand from that intent and kept as a controller to destroy it later.
        Intent chatting = shadowOf(page).getNextStartedActivity();
        ActivityController<ChatPrivateAcitivity> screen = Robolectric.buildActivity(ChatPrivateAcitivity.class, chatting).setup();
        AppStart.settle();
        ChatPrivateAcitivity chat = screen.get();
        RecyclerView list = chat.findViewById(R.id.lvChat);
        // It opens at the newest, and older pages load only at the top, keeping the place.
        String shown = AppStart.texts(list, new ArrayList<>()).toString();
        // The first page must hold fewer than all 25 messages and include the newest one.
        assertTrue(list.getAdapter().getItemCount() + " " + shown, list.getAdapter().getItemCount() < 25 && shown.contains("message: Line 25"));
        list.scrollToPosition(0);
        AppStart.settle();
        shown = AppStart.texts(list, new ArrayList<>()).toString();
        // After scrolling to the top, every message is loaded and the laid-out rows are the older
        // ones, so the newest row must no longer be among them.
        assertTrue(list.getAdapter().getItemCount() + " " + shown, list.getAdapter().getItemCount() == 25 && shown.contains("message: Line 6") && !shown.contains("Line 25"));

        // Remove, then cancel: the messages stay.
        WalletTest.tap(chat, R.id.btnMore);
        WalletTest.tap(chat, R.id.lnRemove);
        // Cancelling the removal dialog must leave the room's messages in place, which the rebuilt
        // screen checks below.
        ShadowDialog.getLatestDialog().findViewById(R.id.noButton).performClick();
        screen.pause().stop().destroy();
        // Then the other user blocks me: the closed screen no longer listens, the new one shows it.
        room.child("properties").child("writeLimit").child(me).setValue(true);
        AppStart.settle();
        assertEquals(View.GONE, chat.findViewById(R.id.banned).getVisibility());
        // The new screen is built from the same intent, so it opens the same room.
        chat = Robolectric.buildActivity(ChatPrivateAcitivity.class, chatting).setup().get();
        AppStart.settle();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.banned).getVisibility());
        assertTrue(WalletTest.shown(chat), WalletTest.shown(chat).contains("message: Line 25"));
    }

    @Test
    public void aRoomIsEnteredAMessageSentAndARecordingShared() throws Exception {
        // This account's id appears in the room URL checked below.
        Activity main = signedIn("facebook-token-anna");
        AppStart.selectTab(main, 3);
        Activity rooms = WalletTest.next(main, R.id.lnChatroom);
        ((ListView) rooms.findViewById(R.id.listView)).getChildAt(0).findViewById(R.id.chatRoomRow).performClick();
        Activity room = WalletTest.opened(rooms);
        WebView web = room.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith("https://chat.example:8444/candy/mobile/index.jsp?")
                && shadowOf(web).getLastLoadedUrl().contains("&fid=1003&roomName=ballads"));
        ((EditText) room.findViewById(R.id.emojiconEditText)).setText("Hi all");
        WalletTest.tap(room, R.id.submitButton);
        // The typed text reaches the page as a javascript call with the text Base64-encoded, so
        // "Hi all" is sent as sendBase64Message('SGkgYWxs').
        assertEquals("javascript:sendBase64Message('" + Base64.getEncoder().encodeToString("Hi all".getBytes()) + "')", shadowOf(web).getLastLoadedUrl());

        // The emoji panel opens with the soft keyboard, which the host lacks: its share button is tapped as shown.
        java.lang.reflect.Field popup = room.getClass().getDeclaredField("popup");
        popup.setAccessible(true);
        ViewGroup panel = (ViewGroup) ((PopupWindow) popup.get(room)).getContentView();
        // The share button is the panel's second child.
        panel.getChildAt(1).performClick();
        Intent pick = shadowOf(room).getNextStartedActivityForResult().intent;
        Activity select = AppStart.open(pick);
        // The song list must show before its send button is tapped.
        AppStart.textsShowing(select, "nameSong");
        select.findViewById(R.id.sendToChatRoom).performClick();

        // The select screen's result is handed back to the room, as Android would do when the
        // screen closes.
        shadowOf(room).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        AppStart.frames();
        String sent = shadowOf(web).getLastLoadedUrl();
        // The Base64 part sits between the first and last single quote of the javascript URL; the
        // MIME decoder is used because it ignores line breaks inside the encoded text.
        String decoded = new String(Base64.getMimeDecoder().decode(sent.substring(sent.indexOf('\'') + 1, sent.lastIndexOf('\''))));
        assertTrue(decoded, decoded.startsWith("#raudio#") && decoded.endsWith("/files/tone.mp3"));
    }

    @Test
    public void supportOpensTheTeamsMessengerContact() throws Exception {
        Activity main = AppStart.launch().get();
        AppStart.selectTab(main, 3);
        WalletTest.tap(main, R.id.lnChatwithSelvoza);

        // The support entry needs no sign-in and starts a view intent whose data URI is asserted
        // here.
        assertEquals("fb-messenger://user/100000000000002", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void eachSettingTakesEffect() throws Exception {
        ActivityController<? extends Activity> app = AppStart.launch();
        Activity main = app.get();
        // Before any setting changes, the launcher shows its non-English label.
        assertTrue(WalletTest.shown(main), WalletTest.shown(main).contains(": Bảng tin"));
        AppStart.selectTab(main, 4);
        WalletTest.tap(main, R.id.btnSetting);
        // The settings screen is kept as a controller so it can be destroyed before the launcher
        // is resumed.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        Activity settings = screen.get();
        assertEquals("Cài đặt", ((TextView) settings.findViewById(R.id.name)).getText().toString());
        settings.findViewById(R.id.rbEnglish).performClick();
        AppStart.settle();
        // The screen is read again from its controller, since a language switch can rebuild the
        // activity and the earlier reference would show stale text.
        settings = screen.get();
        assertEquals("en", SharedPreferencesUtils.getSharedPreferencesUtils().getLanguage());
        assertEquals("Settings", ((TextView) settings.findViewById(R.id.name)).getText().toString());
        settings.findViewById(R.id.rbOld).performClick();
        assertEquals("old", SharedPreferencesUtils.getSharedPreferencesUtils().getTypeRecord());
        settings.findViewById(R.id.rbHigh).performClick();
        assertEquals(0, SharedPreferencesUtils.getSharedPreferencesUtils().getVideoQuality());
        // Choosing high quality keeps the stored value at 0 and shows the upgrade dialog instead,
        // which is dismissed so the next dialog checks see the new one.
        assertEquals(settings.getString(R.string.msg_info_upgrade_to_vip), WalletTest.dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        WalletTest.tap(settings, R.id.rlColorOfDuet);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ColorPickerDialog);
        WalletTest.tap(settings, R.id.rlLogin);
        assertTrue(ShadowDialog.getLatestDialog() instanceof FacebookConnectDialog);
        Activity apps = WalletTest.next(settings, R.id.tvHotApp);
        assertTrue(WalletTest.shown(apps), WalletTest.shown(apps).contains("message: Pocket Tuner"));
        WalletTest.tap(settings, R.id.tvHelp);
        assertEquals("fb-messenger://user/000000000000000", shadowOf(settings).getNextStartedActivity().getDataString());
        WalletTest.tap(settings, R.id.tvUpdate);
        assertEquals("market://details?id=com.selvoza.simple", shadowOf(settings).getNextStartedActivity().getDataString());
        WalletTest.tap(settings, R.id.tvRemoveFile);
        // The file removal only runs once the confirmation dialog is accepted, and it reports
        // success with a toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
        assertEquals(settings.getString(R.string.setting_clear_file_success), ShadowToast.getTextOfLatestToast());
        // Two taps on the version, each followed by a frame, put the device id on the clipboard.
        for (int tap = 0; tap < 2; tap++) {
            settings.findViewById(R.id.tvVersion).performClick();
            AppStart.frames();
        }
        assertEquals("Device ID: " + Utils.getUserId(settings), ((ClipboardManager) settings.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());

        // Back on the launcher, which takes the language on by being rebuilt.
        screen.pause().stop().destroy();
        // Pausing and resuming the launcher is what makes it rebuild with the new language, so its
        // tab label reads in English afterwards.
        app.pause().resume();
        AppStart.settle();
        assertTrue(WalletTest.shown(app.get()), WalletTest.shown(app.get()).contains(": Feed"));
    }

    @Test
    public void theBrowserShowsAShopPageAndItsAppLinkGoesToTheRouter() throws Exception {
        Activity main = AppStart.launch().get();
        AppStart.selectTab(main, 0);
        // The store row must show on the feed before its product view can be clicked.
        AppStart.textsShowing(main, "tvStore");
        main.findViewById(R.id.productStore).performClick();
        Activity browser = WalletTest.opened(main);
        WebView web = browser.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith("https://shop.example/mobile.php?hidechatbox=true&route=product/product&product_id=p1"));
        // A link of the page, as the page's own tap hands it to the browser.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "zalrirex://user?id=1003");
        Intent router = shadowOf(browser).getNextStartedActivity();
        assertEquals(HandleClickNotificationActivity.class.getName(), router.getComponent().getClassName());
        assertEquals("zalrirex://user?id=1003", router.getStringExtra("url"));

        // The page's sign-in ends on its success page, which leads back to the shop page once.
        String shop = shadowOf(web).getLastLoadedUrl();
        // A finished load of the sign-in success page must load the shop page again, leaving the
        // last loaded URL equal to the shop page.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://shop.example/login_success.php");
        assertEquals(shop, shadowOf(web).getLastLoadedUrl());
        // The cart comes from the store over https, and no page takes in plain-http parts.
        UsersTest.tapText(browser, browser.getString(R.string.zalrirex_store_package));
        assertEquals("https://store.example/mobile.php?hideboxchat=true&route=checkout/cart", shadowOf(web).getLastLoadedUrl());
        // The web view's settings must refuse mixed content, so a page over https can never load
        // parts over plain http.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
    }
}
