/*
 * Wires the edit-profile screen's layout to EditInfoUserActivity with Butter Knife. The
 * constructor looks up each view by id in the given root, stores the typed views in the activity's
 * fields, and attaches listeners that forward taps and spinner selections to the activity's
 * handler methods. Several ids share one handler: a row container and the view inside it both
 * trigger myname, tvSignature, tvPhoneNumber or avatar, and both lnBack and btnBack trigger
 * btnBack. Every view that gets a listener is also kept in a private field so unbind can detach
 * it; unbind clears those fields and the activity's fields, and works only once per binding.
 */
package zalroria.zalrirex.app.view.editinforuser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class EditInfoUserActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It stays non-null from construction until unbind, which uses its null
   * state to detect a second call.
   */
  private EditInfoUserActivity target;

  /**
   * Each of these fields holds a view that received a listener, kept only so unbind can remove
   * that listener; views bound as plain fields have no counterpart here.
   */
  private View myNameView;

  private View tvSignatureView;

  private View tvPhoneNumberView;

  private View avatarView;

  private View layoutEditView;

  private View spinnerPackageView;

  private View lnBackView;

  private View btnBackView;

  private View lnAvatarView;

  private View btnDeleteValueView;

  private View lnNameView;

  private View lnSignatureView;

  private View lnPhoneView;

  /**
   * Binds against the activity's whole window decor view, so every id must already be present in
   * the activity's content when this runs.
   */
  @UiThread
  public EditInfoUserActivity_ViewBinding(EditInfoUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any required id is absent from source, findRequiredView throws an exception that names the
   * field or method from its description string, so removing one of these ids from the layout
   * breaks binding here.
   */
  @UiThread
  public EditInfoUserActivity_ViewBinding(final EditInfoUserActivity target, View source) {
    this.target = target;

    View view;
    // myname is both a field and a click target: the view is found once, cast to TextView for the
    // field, then given the listener.
    view = Utils.findRequiredView(source, R.id.myname, "field 'myname' and method 'myname'");
    target.myname = Utils.castView(view, R.id.myname, "field 'myname'", TextView.class);
    myNameView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a rapid double tap reaches target.myname once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myname();
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one step; no
    // reference is kept here because there is no listener to remove.
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
    target.arrowNextName = Utils.findRequiredViewAsType(source, R.id.arrowNextName, "field 'arrowNextName'", ImageView.class);
    target.arrowNextPhoneNumber = Utils.findRequiredViewAsType(source, R.id.arrowNextPhoneNumber, "field 'arrowNextPhoneNumber'", ImageView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSignature, "field 'tvSignature' and method 'tvSignature'");
    target.tvSignature = Utils.castView(view, R.id.tvSignature, "field 'tvSignature'", TextView.class);
    tvSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSignature();
      }
    });
    target.tvShowLocation = Utils.findRequiredViewAsType(source, R.id.tvShowLocation, "field 'tvShowLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber' and method 'tvPhoneNumber'");
    target.tvPhoneNumber = Utils.castView(view, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    tvPhoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvPhoneNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'avatar'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatar();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutEdit, "field 'layoutEdit' and method 'layoutEdit'");
    target.layoutEdit = Utils.castView(view, R.id.layoutEdit, "field 'layoutEdit'", RelativeLayout.class);
    layoutEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutEdit();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.edtEdit = Utils.findRequiredViewAsType(source, R.id.edtEdit, "field 'edtEdit'", EditText.class);
    target.progressAvatar = Utils.findRequiredViewAsType(source, R.id.progressAvatar, "field 'progressAvatar'", ProgressBar.class);
    // The spinner gets an item-selected listener instead of a click listener, so the view is cast
    // to AdapterView to attach it.
    view = Utils.findRequiredView(source, R.id.spinnerPackage, "field 'spinnerPackage' and method 'spinnerItemSelected'");
    target.spinnerPackage = Utils.castView(view, R.id.spinnerPackage, "field 'spinnerPackage'", Spinner.class);
    spinnerPackageView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Passes the spinner itself (p0, cast back to Spinner) and the selected position p2; the
        // row view p1 and row id p3 are dropped.
        target.spinnerItemSelected(Utils.castParam(p0, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), p2);
      }

      // When the selection is cleared, the activity is not notified.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // lnBack and btnBack both call target.btnBack, so tapping either one runs the same handler.
    view = Utils.findRequiredView(source, R.id.lnBack, "method 'btnBack'");
    lnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBack'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
    // The lnAvatar row reuses the avatar image's handler, so a tap anywhere in the row has the
    // same effect as a tap on the image.
    view = Utils.findRequiredView(source, R.id.lnAvatar, "method 'avatar'");
    lnAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatar();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDeleteValue, "method 'btnDeleteValue'");
    btnDeleteValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnDeleteValue();
      }
    });
    // lnName, lnSignature and lnPhone mirror the TextViews bound above: taps on the surrounding
    // row go to the same handler as taps on the text.
    view = Utils.findRequiredView(source, R.id.lnName, "method 'myname'");
    lnNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myname();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnSignature, "method 'tvSignature'");
    lnSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSignature();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnPhone, "method 'tvPhoneNumber'");
    lnPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvPhoneNumber();
      }
    });
  }

  /**
   * Call this at most once per binding. It breaks the links from the activity to its views, and
   * from the views back to the activity through the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditInfoUserActivity target = this.target;
    // On a second call target is already null, so the method throws here instead of dereferencing
    // the view fields, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any handler or callback that runs later
    // must not touch them.
    target.myname = null;
    target.tvGender = null;
    target.arrowNextName = null;
    target.arrowNextPhoneNumber = null;
    target.tvId = null;
    target.tvSignature = null;
    target.tvShowLocation = null;
    target.tvPhoneNumber = null;
    target.avatar = null;
    target.layoutEdit = null;
    target.name = null;
    target.edtEdit = null;
    target.progressAvatar = null;
    target.spinnerPackage = null;

    // Each listener, including the spinner's item-selected listener, is detached before its view
    // reference is dropped, so no view still holds the anonymous listeners and, through them, the
    // activity.
    myNameView.setOnClickListener(null);
    myNameView = null;
    tvSignatureView.setOnClickListener(null);
    tvSignatureView = null;
    tvPhoneNumberView.setOnClickListener(null);
    tvPhoneNumberView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    layoutEditView.setOnClickListener(null);
    layoutEditView = null;
    ((AdapterView<?>) spinnerPackageView).setOnItemSelectedListener(null);
    spinnerPackageView = null;
    lnBackView.setOnClickListener(null);
    lnBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    lnAvatarView.setOnClickListener(null);
    lnAvatarView = null;
    btnDeleteValueView.setOnClickListener(null);
    btnDeleteValueView = null;
    lnNameView.setOnClickListener(null);
    lnNameView = null;
    lnSignatureView.setOnClickListener(null);
    lnSignatureView = null;
    lnPhoneView.setOnClickListener(null);
    lnPhoneView = null;
  }
}
