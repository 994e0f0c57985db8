package unnamed;

import android.text.Editable;
import android.view.View;

import com.zenvano.R;

import java.util.Objects;

import app.mapping.LoginTokenMapper;
import app.api.model.EmailLoginRequest;
import app.interactor.SetAuthorizedMapper;
import app.interactor.UserInteractor;
import app.auth.authorization.AuthorizationCompleteAction;
import app.auth.authorization.AuthorizationFragment;
import app.auth.authorization.AuthorizationStepConsumer;
import app.auth.authorization.AuthorizationViewModel;
import app.auth.authorization.ErrorMessageConsumer;
import app.auth.authorization.ResultMapper;
import app.auth.authorization.RouterConsumer;
import app.ui.binding.NestedFormBinding;

/**
 * Type 0 submits the email login form of an AuthorizationFragment and type 1 closes the router.
 * Other types throw NullPointerException.
 */
public final class LoginClickListener implements View.OnClickListener {
    // Selects which of the grouped click handlers this instance runs.
    public final int type;
    public final Object target;

    public LoginClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String email;
        Editable text;
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ((AuthorizationViewModel) ((AuthorizationFragment) this.target).viewModel.getValue()).router.close();
            return;
        }
        NestedFormBinding nestedFormBinding = ((AuthorizationFragment) this.target).binding;
        String password = null;
        // A missing binding, field or text leaves email null instead of failing.
        if (nestedFormBinding == null || nestedFormBinding.inputField == null || (text = nestedFormBinding.inputField.getText()) == null || (email = text.toString()) == null) {
            email = null;
        }
        NestedFormBinding nestedFormBinding2 = ((AuthorizationFragment) this.target).binding;
        Editable text2 = (nestedFormBinding2 != null && nestedFormBinding2.secondInputField != null) ? nestedFormBinding2.secondInputField.getText() : null;
        if (text2 != null) {
            password = text2.toString();
        }
        if (view != null) {
            shared.util.Extensions.hideKeyboard(view);
        }
        AuthorizationViewModel authorizationViewModel = (AuthorizationViewModel) ((AuthorizationFragment) this.target).viewModel.getValue();
        Objects.requireNonNull(authorizationViewModel);
        // Validation gets empty strings in place of null, so it never sees null input.
        String emailOrEmpty = email != null ? email : "";
        String passwordOrEmpty = password != null ? password : "";
        boolean isValid = false;
        // Email is checked before password, so one click shows at most one toast, and the email
        // message wins.
        if (!shared.util.Extensions.isValidEmail(emailOrEmpty)) {
            authorizationViewModel.toastMessage.setValue(authorizationViewModel.getApplication().getString(R.string.string_invalid_email));
        } else if (!shared.util.Extensions.isValidPassword(passwordOrEmpty)) {
            authorizationViewModel.toastMessage.setValue(authorizationViewModel.getApplication().getString(R.string.string_invalid_password));
        } else {
            isValid = true;
        }
        // The request is sent only with the values actually read from the fields, never with the
        // empty fallbacks.
        if (isValid && email != null && password != null) {
            UserInteractor userInteractor = authorizationViewModel.userInteractor;
            Objects.requireNonNull(userInteractor);
            w0.m.b.j.e(email, "email");
            w0.m.b.j.e(password, "password");
            Objects.requireNonNull(userInteractor.userRepository);
            w0.m.b.j.e(email, "email");
            w0.m.b.j.e(password, "password");
            // Each stage wraps the one before it. Keep the order LoginTokenMapper,
            // SetAuthorizedMapper, AuthorizationStepConsumer, ResultMapper,
            // AuthorizationCompleteAction.
            t0.a.a.b.i loginSingle = app.reactive.RxUtils.getRetrofitInstance().emailLogin(new EmailLoginRequest(email, password));
            LoginTokenMapper tokenMapper = LoginTokenMapper.INSTANCE;
            Objects.requireNonNull(loginSingle);
            t0.a.a.e.e.d.i mappedSingle = new t0.a.a.e.e.d.i<>(loginSingle, tokenMapper);
            w0.m.b.j.d(mappedSingle, "getRetrofitInstance().lo\u2026 it.toUiModel()\n        }");
            SetAuthorizedMapper authorizedMapper = new SetAuthorizedMapper<>(userInteractor);
            t0.a.a.e.e.d.i authorizedSingle = new t0.a.a.e.e.d.i<>(mappedSingle, authorizedMapper);
            w0.m.b.j.d(authorizedSingle, "userRepository.login(ema\u2026\n            it\n        }");
            AuthorizationStepConsumer stepConsumer = new AuthorizationStepConsumer<>(authorizationViewModel);
            t0.a.a.e.e.d.f stepSingle = new t0.a.a.e.e.d.f<>(authorizedSingle, stepConsumer);
            ResultMapper resultMapper = new ResultMapper<>(authorizationViewModel);
            t0.a.a.e.e.d.c resultSingle = new t0.a.a.e.e.d.c<>(stepSingle, resultMapper);
            AuthorizationCompleteAction completeAction = new AuthorizationCompleteAction(authorizationViewModel);
            t0.a.a.b.k scheduledSingle = new t0.a.a.e.e.d.a<>(resultSingle, completeAction).l(t0.a.a.h.a.b_3);
            t0.a.a.b.h mainThread = t0.a.a.a.a.b.a();
            // RouterConsumer and ErrorMessageConsumer both receive the view model. They handle the
            // two outcomes of the chain.
            RouterConsumer successConsumer = new RouterConsumer<>(authorizationViewModel);
            ErrorMessageConsumer errorConsumer = new ErrorMessageConsumer<>(authorizationViewModel);
            t0.a.a.e.d.d observer = new t0.a.a.e.d.d<>(successConsumer, errorConsumer);
            // A NullPointerException is rethrown unchanged. Any other Throwable goes to
            // Exceptions.throwIfFatal and then becomes the cause of a new NullPointerException, so this
            // call throws only NullPointerException.
            try {
                scheduledSingle.a(new t0.a.a.e.e.d.j.a<>(observer, mainThread));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
        }
    }
}
