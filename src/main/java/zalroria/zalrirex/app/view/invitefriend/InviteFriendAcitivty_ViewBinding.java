/*
 * Connects an InviteFriendAcitivty's view fields and click handlers to views inside a layout root,
 * and undoes that wiring in unbind. The constructor looks up each required view by id, fills six
 * fields on the target, and attaches debouncing click listeners that forward to sendContacts,
 * btnBack or btnInviteFriend. The five clicked views are kept in fields so that unbind can later
 * detach their listeners. unbind clears the target fields and listeners, and it can succeed only
 * once per binding.
 */
package zalroria.zalrirex.app.view.invitefriend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class InviteFriendAcitivty_ViewBinding implements Unbinder {
  private InviteFriendAcitivty target;

  private View view7f0900da;

  private View view7f0900db;

  private View view7f090048;

  private View view7f09004f;

  private View view7f09004e;

  @UiThread
  public InviteFriendAcitivty_ViewBinding(InviteFriendAcitivty target) {
    // Uses the window's decor view as the search root, so every bound id must be inside the
    // activity's own window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendAcitivty_ViewBinding(final InviteFriendAcitivty target, View source) {
    this.target = target;

    View view;
    target.rlSendContacts = Utils.findRequiredViewAsType(source, R.id.rlSendContacts, "field 'rlSendContacts'", RelativeLayout.class);
    // This view is both assigned to a field and given a click handler, so it is looked up once and
    // then cast to RelativeLayout instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.sendContacts, "field 'sendContacts' and method 'sendContacts'");
    target.sendContacts = Utils.castView(view, R.id.sendContacts, "field 'sendContacts'", RelativeLayout.class);
    view7f0900da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendContacts();
      }
    });
    target.lvContacts = Utils.findRequiredViewAsType(source, R.id.lvContacts, "field 'lvContacts'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.filterContacts = Utils.findRequiredViewAsType(source, R.id.filterContacts, "field 'filterContacts'", EditText.class);
    // A second view also triggers sendContacts, so tapping either the container or this image runs
    // the same handler.
    view = Utils.findRequiredView(source, R.id.imgSendContacts, "method 'sendContacts'");
    view7f0900db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendContacts();
      }
    });
    // Both lnBack and btnBack route to btnBack, so either view closes or leaves the screen in the
    // same way.
    view = Utils.findRequiredView(source, R.id.lnBack, "method 'btnBack'");
    view7f090048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBack'");
    view7f09004f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInviteFriend, "method 'btnInviteFriend'");
    view7f09004e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnInviteFriend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendAcitivty target = this.target;
    // The target is nulled before anything else, so a second unbind call fails with this exception
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSendContacts = null;
    target.sendContacts = null;
    target.lvContacts = null;
    target.name = null;
    target.tvCode = null;
    target.filterContacts = null;

    // Removing each listener drops the anonymous classes that hold the target, so the views no
    // longer keep the activity reachable.
    view7f0900da.setOnClickListener(null);
    view7f0900da = null;
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f090048.setOnClickListener(null);
    view7f090048 = null;
    view7f09004f.setOnClickListener(null);
    view7f09004f = null;
    view7f09004e.setOnClickListener(null);
    view7f09004e = null;
  }
}
