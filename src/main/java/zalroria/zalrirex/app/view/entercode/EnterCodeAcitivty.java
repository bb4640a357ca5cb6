/*
 * Screen where the user types a referral code. A tap on the enter button rejects blank input. If
 * the main user has a phone number, the trimmed code goes to the presenter; otherwise the
 * phone-linking screen opens. The presenter reports back through the `EnterCodeView` callbacks
 * below.
 */
package zalroria.zalrirex.app.view.entercode;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvoza.simple.R;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.editinforuser.EditInfoUserActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.SetReferralCodeResponse;
import zalroria.zalrirex.utils.KeyboardUtils;

public class EnterCodeAcitivty extends BaseActivity implements EnterCodeView {

  @Inject
  EnterCodePresenter enterCodePresenter;

  @BindView(R.id.name)
  TextView name;

  @BindView(R.id.edtCode)
  EditText edtCode;
  @Override
  public int getLayoutId() {
    return R.layout.activity_entercode;
  }

  @Override
  public void initActivity() {
    name.setText(getString(R.string.main_user_enter_code));
    // Registers this activity with the presenter, so that the presenter's result callbacks can
    // reach it through `getView()`.
    enterCodePresenter.setView(this);
  }

  @OnClick(R.id.btnEnterCode) void btnEnterCode(){
    // Input is trimmed before the check, so whitespace such as "   " counts as empty and only
    // shows the error message.
    if(edtCode.getText().toString().trim().length() == 0){
      Utils.displayMessage(this, R.string.msg_error_enter_code);
      return;
    }
    // Without a phone number the code is not sent. EditInfoUserActivity opens with `linkPhone` set
    // to true, and the typed code is not passed to it.
    if (MainActivity.mainUser.phoneNumber != null) {
      enterCodePresenter.setReferralCode(this, edtCode.getText().toString().trim());
    } else {
      Intent intent = new Intent(this, EditInfoUserActivity.class);
      intent.putExtra("linkPhone", true);
      startActivity(intent);
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Hides the soft keyboard after the normal back handling.
    KeyboardUtils.hideKeyboard(this, edtCode);
  }

  @OnClick({R.id.lnBack, R.id.btnBack})
  void btnBack() {
    KeyboardUtils.hideKeyboard(this, edtCode);
    this.finish();
  }

  @Override
  public void setReferralCodeSuccess(SetReferralCodeResponse setReferralCodeResponse) {
    Utils.displayMessage(this, setReferralCodeResponse.message);
  }

  @Override
  public void setReferralCodeFailed() {

  }
}
