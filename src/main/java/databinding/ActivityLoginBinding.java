/*
 * Binds the login screen. inflate builds activity_login without a parent, and the private
 * constructor looks up ten child views by id under that root. No lookup is checked, so an id
 * missing from the layout leaves its field null instead of failing the bind. Code that reads these
 * fields gets null for any view the layout lacks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.model.sketch3d.R$id;
import com.model.sketch3d.R$layout;
import com.model.sketch3d.widgets.TitleLayout;

/**
 * View binding of activity_login.
 */
public final class ActivityLoginBinding implements ViewBinding {
    private final View rootView;
    public final CheckBox loginAgreementCkb;
    public final TextView loginAgreementTv;
    public final TextView loginBtn;
    public final TextView loginClauseTv;
    public final TextView loginLargeTitleTv;
    public final TextView loginToRegisterTv;
    public final EditText passwordEdit;
    public final TextView registerTv;
    public final TitleLayout titleBar;
    public final EditText userAccountEdit;

    private ActivityLoginBinding(View rootView) {
        this.rootView = rootView;
        // Each lookup searches the root's descendants and returns the view as the field's declared
        // type, for example CheckBox here.
        this.loginAgreementCkb = ViewBindings.findChildViewById(rootView, R$id.loginAgreementCkb);
        this.loginAgreementTv = ViewBindings.findChildViewById(rootView, R$id.loginAgreementTv);
        this.loginBtn = ViewBindings.findChildViewById(rootView, R$id.loginBtn);
        this.loginClauseTv = ViewBindings.findChildViewById(rootView, R$id.loginClauseTv);
        this.loginLargeTitleTv = ViewBindings.findChildViewById(rootView, R$id.loginLargeTitleTv);
        this.loginToRegisterTv = ViewBindings.findChildViewById(rootView, R$id.loginToRegisterTv);
        this.passwordEdit = ViewBindings.findChildViewById(rootView, R$id.passwordEdit);
        this.registerTv = ViewBindings.findChildViewById(rootView, R$id.registerTv);
        this.titleBar = ViewBindings.findChildViewById(rootView, R$id.titleBar);
        this.userAccountEdit = ViewBindings.findChildViewById(rootView, R$id.userAccountEdit);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        // The root returned here has no parent, so the caller attaches it, for example with
        // setContentView.
        return new ActivityLoginBinding(inflater.inflate(R$layout.activity_login, null, false));
    }
}
