/*
 * Handles clicks on an email login form. Type 1 leaves the screen through the view model's router.
 * Type 0 reads both input fields, hides the keyboard and validates; if the input is valid it
 * starts a login request. The request is a Single chain: the email login call, a token mapping, a
 * step that marks the user authorized, a result flatMap, then main-thread delivery to a router
 * consumer on success or to an error message consumer on failure. When validation fails, a toast
 * message is posted through the view model and no request is made.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import com.zenvano.R;

import java.util.Objects;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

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
                // Any type other than 0 or 1 throws NullPointerException.
                throw null;
            }
            ((AuthorizationFragment) this.target).getViewModel().getRouter().exit();
            return;
        }
        NestedFormBinding nestedFormBinding = ((AuthorizationFragment) this.target).getBinding();
        String password = null;
        // Any missing link, from binding to field to text, leaves email null; the password is read
        // the same way from the second field below.
        if (nestedFormBinding == null || nestedFormBinding.inputField == null || (text = nestedFormBinding.inputField.getText()) == null || (email = text.toString()) == null) {
            email = null;
        }
        NestedFormBinding nestedFormBinding2 = ((AuthorizationFragment) this.target).getBinding();
        Editable text2 = (nestedFormBinding2 != null && nestedFormBinding2.secondInputField != null) ? nestedFormBinding2.secondInputField.getText() : null;
        if (text2 != null) {
            password = text2.toString();
        }
        // The keyboard is hidden before validation, so it closes even when the input is rejected.
        if (view != null) {
            shared.util.Extensions.hideKeyboard(view);
        }
        AuthorizationViewModel authorizationViewModel = ((AuthorizationFragment) this.target).getViewModel();
        Objects.requireNonNull(authorizationViewModel);
        // Null fields become empty strings so the validators always receive a non-null value.
        String emailOrEmpty = email != null ? email : "";
        String passwordOrEmpty = password != null ? password : "";
        boolean isValid = false;
        // Email is checked first, so one click posts at most one toast, and a bad email hides a
        // bad password until the email is corrected.
        if (!shared.util.Extensions.isValidEmail(emailOrEmpty)) {
            authorizationViewModel.getToastMessage().setValue(authorizationViewModel.getApplication().getString(R.string.string_invalid_email));
        } else if (!shared.util.Extensions.isValidPassword(passwordOrEmpty)) {
            authorizationViewModel.getToastMessage().setValue(authorizationViewModel.getApplication().getString(R.string.string_invalid_password));
        } else {
            isValid = true;
        }
        // The null checks keep a missing field from reaching the request even if its empty
        // substitute passed validation.
        if (isValid && email != null && password != null) {
            UserInteractor userInteractor = authorizationViewModel.getUserInteractor();
            Objects.requireNonNull(userInteractor);
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(password, "password");
            Objects.requireNonNull(userInteractor.getUserRepository());
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(password, "password");
            // The request body carries the raw field text exactly as typed, with no trimming.
            Single loginSingle = app.reactive.RxUtils.getRetrofitInstance().emailLogin(new EmailLoginRequest(email, password));
            LoginTokenMapper tokenMapper = LoginTokenMapper.INSTANCE;
            Objects.requireNonNull(loginSingle);
            Single mappedSingle = loginSingle.map(tokenMapper);
            Intrinsics.checkNotNullExpressionValue(mappedSingle, "getRetrofitInstance().lo\u2026 it.toUiModel()\n        }");
            SetAuthorizedMapper authorizedMapper = new SetAuthorizedMapper(userInteractor);
            Single authorizedSingle = mappedSingle.map(authorizedMapper);
            Intrinsics.checkNotNullExpressionValue(authorizedSingle, "userRepository.login(ema\u2026\n            it\n        }");
            AuthorizationStepConsumer stepConsumer = new AuthorizationStepConsumer(authorizationViewModel);
            // doOnSubscribe fires when the chain is subscribed, before the login call runs;
            // because subscribeOn comes below it, that subscription happens on an io thread.
            Single stepSingle = authorizedSingle.doOnSubscribe(stepConsumer);
            ResultMapper resultMapper = new ResultMapper(authorizationViewModel);
            Single resultSingle = stepSingle.flatMap(resultMapper);
            AuthorizationCompleteAction completeAction = new AuthorizationCompleteAction(authorizationViewModel);
            // doFinally runs after success, error or disposal. Both it and the step consumer sit
            // upstream of observeOn, so they are not moved to the main thread.
            Single scheduledSingle = resultSingle.doFinally(completeAction).subscribeOn(Schedulers.io());
            Scheduler mainThread = AndroidSchedulers.mainThread();
            RouterConsumer successConsumer = new RouterConsumer(authorizationViewModel);
            ErrorMessageConsumer errorConsumer = new ErrorMessageConsumer(authorizationViewModel);
            // A NullPointerException is rethrown unchanged. Any other Throwable goes to
            // Exceptions.throwIfFatal and then becomes the cause of a new NullPointerException, so this
            // call throws only NullPointerException.
            try {
                // Only the two consumers passed here run on the main thread, after observeOn.
                scheduledSingle.observeOn(mainThread).subscribe(successConsumer, errorConsumer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
                // The original error is kept as the cause, so it stays visible in the stack trace.
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
        }
    }
}
