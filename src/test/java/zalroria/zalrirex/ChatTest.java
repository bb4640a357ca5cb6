package zalroria.zalrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import backend.Backend;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.selvoza.simple.R;

import java.util.Base64;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.data.session.response.ChatPrivate;
import zalroria.zalrirex.data.session.response.User;

/** The chat jobs (J-J1..J-J3), settings (J-K5) and the browser (J-K8), from the start. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @After
    public void freshBackend() {
        AppStart.frames();
        Backend.stop();
    }

    static Activity signedIn(String token) throws Exception {
        Activity main = AppStart.launch().get();
        AppStart.signIn(main, token);
        return main;
    }

    @Test
    public void twoMessagesAreSentAnEmptyOneIsNotAndOneIsReceivedReadAndListed() throws Exception {
        Activity main = signedIn("token-chat");
        AppStart.selectTab(main, 1);
        Activity top = WalletTest.next(main, R.id.lnFriend);
        ((ListView) top.findViewById(R.id.listView)).getChildAt(0).performClick();
        Activity chat = WalletTest.next(WalletTest.opened(top), R.id.sendMessage);
        EditText text = chat.findViewById(R.id.emojiconEditText);
        text.setText("Hello");
        WalletTest.tap(chat, R.id.submitButton);
        text.setText("How are you?");
        WalletTest.tap(chat, R.id.submitButton);
        assertFalse(chat.findViewById(R.id.submitButton).isEnabled());

        // Anna's phone answers, as her app does: the message, then her summary in my list.
        String other = ((User) chat.getIntent().getSerializableExtra("user")).facebookId;
        String me = MainActivity.mainUser.facebookId;
        String room = me.compareTo(other) > 0 ? other + "-" + me : me + "-" + other;
        ChatPrivate answer = new ChatPrivate("Fine, thanks", other);
        FirebaseDatabase.getInstance().getReference("zalrirex/privateChats").child(room).push().setValue(answer.toMap());
        FirebaseDatabase.getInstance().getReference("zalrirex/users").child(me).child("privateChats").child(other)
                .setValue(answer.toMapLastMessage(false, "Fine, thanks", other, "Anna Lee", null));
        AppStart.settle();
        String shown = WalletTest.shown(chat);
        assertTrue(shown, shown.contains("message: Hello, AppCompatTextView message: How are you?, AppCompatTextView message: Fine, thanks"));
        String[] status = new String[1];
        FirebaseDatabase.getInstance().getReference("zalrirex/privateChats").child(room).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot message : snapshot.getChildren()) {
                    status[0] = other.equals(message.child("userId").getValue()) ? (String) message.child("status").getValue() : status[0];
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        AppStart.frames();
        assertEquals("READ", status[0]);

        chat.finish();
        AppStart.selectTab(main, 3);
        shown = WalletTest.shown(main);
        assertTrue(shown, shown.contains("userName: Anna Lee") && shown.contains("message: Fine, thanks"));
    }

    @Test
    public void aRoomIsEnteredAMessageSentAndARecordingShared() throws Exception {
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
        assertEquals("javascript:sendBase64Message('" + Base64.getEncoder().encodeToString("Hi all".getBytes()) + "')", shadowOf(web).getLastLoadedUrl());

        // The emoji panel opens with the soft keyboard, which the host lacks: its share button is tapped as shown.
        java.lang.reflect.Field popup = room.getClass().getDeclaredField("popup");
        popup.setAccessible(true);
        ViewGroup panel = (ViewGroup) ((PopupWindow) popup.get(room)).getContentView();
        panel.getChildAt(1).performClick();
        Intent pick = shadowOf(room).getNextStartedActivityForResult().intent;
        Activity select = WalletTest.open(pick);
        AppStart.textsShowing(select, "nameSong");
        select.findViewById(R.id.sendToChatRoom).performClick();

        shadowOf(room).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        AppStart.frames();
        String sent = shadowOf(web).getLastLoadedUrl();
        String decoded = new String(Base64.getMimeDecoder().decode(sent.substring(sent.indexOf('\'') + 1, sent.lastIndexOf('\''))));
        assertTrue(decoded, decoded.startsWith("#raudio#") && decoded.endsWith("/files/tone.mp3"));
    }

    @Test
    public void supportOpensTheTeamsMessengerContact() throws Exception {
        Activity main = AppStart.launch().get();
        AppStart.selectTab(main, 3);
        WalletTest.tap(main, R.id.lnChatwithSelvoza);

        assertEquals("fb-messenger://user/100000000000002", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
