/*
 * Click listener for the registration screen, whose kind selects the action. Kind 0 reads and
 * validates the sign-up form and, when it is valid, registers the user through the API and then
 * fetches the user. Kind 1 launches the sign-in intent, and kind 2 navigates to the authorization
 * screen. Validation failures set a localized message on the view model's toast LiveData. The
 * network chain runs on the io scheduler and delivers its results on the main thread.
 */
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
import app.di.usecase.UserFetchFunction;
import app.di.usecase.SuccessConsumer;
import app.interactor.UserInteractor;
import app.interactor.SaveUserIdMapper;
import app.navigation.Screens;
import app.ui.binding.SignUpFormBinding;

import com.zenvano.R;

import kotlin.jvm.internal.Intrinsics;

import shared.util.Extensions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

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
        // Kind 0 submits the form, kind 1 starts sign-in, and kind 2 opens the authorization screen. Other
        // kinds throw a NullPointerException.
        int i = this.kind;
        // Starts false and becomes true only when all four checks pass; it gates the network
        // request below.
        boolean valid = false;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                ((RegistrationFragment) this.target).getViewModel().getRouter().navigateTo(Screens.authorizationScreen);
                return;
            }
            RegistrationFragment fragment = (RegistrationFragment) this.target;
            Intent intent = fragment.getGoogleSignInIntent();
            // When the fragment returns no intent, the click does nothing.
            if (intent != null) {
                fragment.getGoogleSignInLauncher().launch(intent);
            }
            return;
        }

        SignUpFormBinding emailBinding = ((RegistrationFragment) this.target).getBinding();
        AppCompatEditText emailInput;
        Editable emailText;
        String email;
        // Each field falls back to an empty string when the binding, the input view or its text is
        // null, so the validation below always receives a non-null string.
        if (emailBinding == null || (emailInput = emailBinding.emailInput) == null || (emailText = emailInput.getText()) == null || (email = emailText.toString()) == null) {
            email = "";
        }
        SignUpFormBinding nicknameBinding = ((RegistrationFragment) this.target).getBinding();
        AppCompatEditText nicknameInput;
        Editable nicknameText;
        String nickname;
        if (nicknameBinding == null || (nicknameInput = nicknameBinding.nameInput) == null || (nicknameText = nicknameInput.getText()) == null || (nickname = nicknameText.toString()) == null) {
            nickname = "";
        }
        SignUpFormBinding passwordBinding = ((RegistrationFragment) this.target).getBinding();
        AppCompatEditText passwordInput;
        Editable passwordText;
        String password;
        if (passwordBinding == null || (passwordInput = passwordBinding.passwordInput) == null || (passwordText = passwordInput.getText()) == null || (password = passwordText.toString()) == null) {
            password = "";
        }
        SignUpFormBinding againBinding = ((RegistrationFragment) this.target).getBinding();
        AppCompatEditText againInput;
        Editable againText;
        String passwordAgain;
        if (againBinding == null || (againInput = againBinding.confirmInput) == null || (againText = againInput.getText()) == null || (passwordAgain = againText.toString()) == null) {
            passwordAgain = "";
        }

        // The keyboard is hidden before validation, so it closes whether or not the form passes.
        Extensions.hideKeyboard(view);
        RegistrationViewModel viewModel = ((RegistrationFragment) this.target).getViewModel();
        // The checks run in a fixed order, and only the first failure is reported: email format,
        // then a non-empty nickname, then password format, then a matching confirmation. For
        // example, an invalid email together with mismatched passwords shows only the
        // invalid-email message.
        if (!Extensions.isValidEmail(email)) {
            viewModel.getToastMessage().setValue(viewModel.getApplication().getString(R.string.string_invalid_email));
        } else if (nickname.length() == 0) {
            viewModel.getToastMessage().setValue(viewModel.getApplication().getString(R.string.string_fill_nickname));
        } else if (!Extensions.isValidPassword(password)) {
            viewModel.getToastMessage().setValue(viewModel.getApplication().getString(R.string.string_invalid_password));
        } else if (!Intrinsics.areEqual(passwordAgain, password)) {
            viewModel.getToastMessage().setValue(viewModel.getApplication().getString(R.string.string_passwords_not_equal));
        } else {
            valid = true;
        }

        if (valid) {
            CompositeDisposable disposables = viewModel.getDisposables();
            UserInteractor interactor = viewModel.getUserInteractor();
            // The stored unique id, prefixed with "Android_", becomes the first request field. If
            // the id is null, the chain starts from an error Single instead, so the failure still
            // reaches ErrorMessageConsumer and no request is sent.
            String uniqueId = interactor.getUserPreferences().getUniqueId();
            Single registration;
            if (uniqueId != null) {
                // The constructor takes the arguments in this order: prefixed id, email, password,
                // nickname.
                RegistrationRequest request = new RegistrationRequest("Android_" + uniqueId, email, password, nickname);
                Single response = app.reactive.RxUtils.getRetrofitInstance().registration(request);
                // The response passes through UiModelMapper, then SaveUserIdMapper bound to the
                // interactor.
                Single uiModel = response.map(UiModelMapper.INSTANCE);
                registration = uiModel.map(new SaveUserIdMapper(interactor));
            } else {
                Throwable error = new Throwable("Empty uniqueId");
                registration = Single.error(error);
            }
            // UserFetchFunction runs only after the registration Single succeeds. subscribeOn
            // moves the whole upstream, including the API call and both map steps, onto the io
            // scheduler.
            Single source = registration.flatMap(new UserFetchFunction<>(viewModel)).subscribeOn(Schedulers.io());
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            // ReloadConsumer runs when the subscription starts, and CompleteAction runs after
            // success, error or disposal. Because of observeOn, the success and error consumers
            // run on the main thread.
            ReloadConsumer reload = new ReloadConsumer<>(viewModel);
            CompleteAction complete = new CompleteAction(viewModel);
            Disposable observer;
            // subscribing wraps any failure except a NullPointerException into one
            try {
                observer = source.observeOn(mainScheduler).doOnSubscribe(reload).doFinally(complete)
                        .subscribe(new SuccessConsumer<>(viewModel), new ErrorMessageConsumer<>(viewModel));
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
            // Only reached when subscribe returned normally; the disposable is handed to the view
            // model together with its composite.
            viewModel.addDisposable(disposables, observer);
        }
    }
}
