package unnamed;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.api.model.RegistrationRequest;
import app.mapping.UiModelMapper;
import app.di.usecase.CompleteAction;
import app.di.usecase.ErrorMessageConsumer;
import app.di.usecase.RegistrationFragment;
import app.di.usecase.RegistrationViewModel;
import app.di.usecase.ReloadConsumer;
import app.auth.registration.SubscribeConsumer;
import app.di.usecase.SuccessConsumer;
import app.interactor.UserInteractor;
import app.interactor.UserResultMapper;
import app.navigation.Screens;
import app.ui.binding.SignUpFormBinding;

import com.zenvano.R;

import kotlin.jvm.internal.Intrinsics;

import shared.util.Extensions;

public final class RegisterClickListener implements View.OnClickListener {
    /** Selects which action a click runs. */
    public final int kind;
    public final Object target;

    public RegisterClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 submits the form, kind 1 starts sign-in, and kind 2 routes to Screens.AUTH. Other
        // kinds throw a NullPointerException.
        int i = this.kind;
        boolean valid = false;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                m0.e.b.a.l.d(RegistrationFragment.getViewModel((RegistrationFragment) this.target).router, Screens.AUTH, false, 2, null);
                return;
            }
            RegistrationFragment fragment = (RegistrationFragment) this.target;
            Intent intent = fragment.signInIntent;
            // If no sign-in intent has been set, the click does nothing.
            if (intent != null) {
                fragment.signInLauncher.launch(intent);
            }
            return;
        }

        SignUpFormBinding emailBinding = ((RegistrationFragment) this.target).binding;
        AppCompatEditText emailInput;
        Editable emailText;
        String email;
        // A null binding, view or text yields an empty string, so validation sees empty input
        // instead of a null. The other three fields follow the same rule.
        if (emailBinding == null || (emailInput = emailBinding.emailInput) == null || (emailText = emailInput.getText()) == null || (email = emailText.toString()) == null) {
            email = "";
        }
        SignUpFormBinding nicknameBinding = ((RegistrationFragment) this.target).binding;
        AppCompatEditText nicknameInput;
        Editable nicknameText;
        String nickname;
        if (nicknameBinding == null || (nicknameInput = nicknameBinding.nicknameInput) == null || (nicknameText = nicknameInput.getText()) == null || (nickname = nicknameText.toString()) == null) {
            nickname = "";
        }
        SignUpFormBinding passwordBinding = ((RegistrationFragment) this.target).binding;
        AppCompatEditText passwordInput;
        Editable passwordText;
        String password;
        if (passwordBinding == null || (passwordInput = passwordBinding.passwordInput) == null || (passwordText = passwordInput.getText()) == null || (password = passwordText.toString()) == null) {
            password = "";
        }
        SignUpFormBinding againBinding = ((RegistrationFragment) this.target).binding;
        AppCompatEditText againInput;
        Editable againText;
        String passwordAgain;
        if (againBinding == null || (againInput = againBinding.passwordAgainInput) == null || (againText = againInput.getText()) == null || (passwordAgain = againText.toString()) == null) {
            passwordAgain = "";
        }

        // The keyboard is hidden on every submit, valid or not.
        Extensions.hideKeyboard(view);
        RegistrationViewModel viewModel = RegistrationFragment.getViewModel((RegistrationFragment) this.target);
        // Checks run in this order and only the first failure is shown. The nickname only has to
        // be non-empty, so whitespace passes.
        if (!Extensions.isValidEmail(email)) {
            viewModel.errorMessage.setValue(viewModel.getApplication().getString(R.string.string_invalid_email));
        } else if (nickname.length() == 0) {
            viewModel.errorMessage.setValue(viewModel.getApplication().getString(R.string.string_fill_nickname));
        } else if (!Extensions.isValidPassword(password)) {
            viewModel.errorMessage.setValue(viewModel.getApplication().getString(R.string.string_invalid_password));
        } else if (!Intrinsics.areEqual(passwordAgain, password)) {
            viewModel.errorMessage.setValue(viewModel.getApplication().getString(R.string.string_passwords_not_equal));
        } else {
            valid = true;
        }

        // Nothing is sent unless every check passed.
        if (valid) {
            t0.a.a.c.a disposables = viewModel.disposables;
            UserInteractor interactor = viewModel.userInteractor;
            String uniqueId = interactor.settings.getUniqueId();
            t0.a.a.b.i registration;
            // Without a unique id no request is made. A Throwable with message "Empty uniqueId" is
            // wrapped instead and reaches the same observer.
            if (uniqueId != null) {
                // The id is sent with a prefix: id "42" becomes "Android_42".
                RegistrationRequest request = new RegistrationRequest("Android_" + uniqueId, email, password, nickname);
                t0.a.a.b.i response = app.reactive.RxUtils.getRetrofitInstance().registration(request);
                // The response passes through UiModelMapper, then UserResultMapper bound to the
                // interactor.
                t0.a.a.e.e.d.i uiModel = new t0.a.a.e.e.d.i<>(response, UiModelMapper.INSTANCE);
                registration = new t0.a.a.e.e.d.i<>(uiModel, new UserResultMapper<>(interactor));
            } else {
                Throwable error = new Throwable("Empty uniqueId");
                registration = new t0.a.a.e.e.d.e<>(new t0.a.a.e.b.a.d<>(error));
            }
            // This uses the shared scheduler b_3, which holds the t0.a.a.e.g.d instance.
            t0.a.a.b.k source = new t0.a.a.e.e.d.f<>(registration, new SubscribeConsumer<>(viewModel)).l(t0.a.a.h.a.b_3);
            t0.a.a.b.h mainScheduler = t0.a.a.a.a.b.a();
            ReloadConsumer reload = new ReloadConsumer<>(viewModel);
            CompleteAction complete = new CompleteAction(viewModel);
            t0.a.a.e.d.d observer = new t0.a.a.e.d.d<>(new SuccessConsumer<>(viewModel), new ErrorMessageConsumer<>(viewModel));
            // subscribing wraps any failure except a NullPointerException into one
            try {
                source.a(new t0.a.a.e.e.d.j.a<>(new t0.a.a.e.e.d.c.a<>(new t0.a.a.e.e.d.a.a_2<>(observer, complete), reload), mainScheduler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t) {
                // Exceptions.throwIfFatal runs first. Whatever it lets through is rethrown as a
                // NullPointerException carrying the original as its cause.
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(t);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(t);
                throw npe;
            }
            // The observer joins the view model's disposables only after subscribing returned
            // without throwing.
            viewModel.addDisposable(disposables, observer);
        }
    }
}
