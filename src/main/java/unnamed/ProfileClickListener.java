package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.github.terrakok.cicerone.Router;
import com.zenvano.R;
import com.zenvano.clean.presentation.profile.general.ProfileFragment;

import app.dialog.DismissClickListener;
import app.dialog.DismissDialogConfig;
import app.error.DismissDialogAction;
import app.error.FeedbackSendAction;
import app.navigation.Screens;
import app.profile.feedback.DialogCancelListener;
import app.profile.feedback.FeedbackDialog;
import app.profile.feedback.FeedbackSendClickListener;
import app.ui.binding.DialogInputBinding;
import app.ui.binding.SettingsBinding;

/**
 * Click handler for ProfileFragment's rows and bottom menu; the kind picks the action. Kinds 0, 7
 * and 8 open the nickname and personal data editors, 1 the feedback dialog, 2 and 10 registration,
 * 3 to 6 expand or collapse the personal data, privacy, FAQ and info rows, 11 and 12 ask for a
 * retouch, 13 and 14 go home, 15 and 16 to the shop, 9 and 17 to the search screen. Other kinds
 * throw NullPointerException.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ProfileClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment fragment = (ProfileFragment) this.target;
        Router router = fragment.getViewModel().getRouter();
        SettingsBinding rows = fragment.getBinding() != null ? fragment.getBinding().footer : null;
        switch (this.kind) {
            case 0:
                router.navigateTo(Screens.nicknameEditorScreen);
                return;
            case 1:
                showFeedbackDialog(fragment);
                return;
            case 2:
            case 10:
                router.navigateTo(Screens.registrationScreen);
                return;
            case 3:
                if (rows != null) rows.row7Expandable.toggle();
                return;
            case 4:
                if (rows != null) rows.row3Expandable.toggle();
                return;
            case 5:
                if (rows != null) rows.row2Expandable.toggle();
                return;
            case 6:
                if (rows != null) rows.row6Expandable.toggle();
                return;
            case 7:
            case 8:
                router.navigateTo(Screens.personalDataScreen);
                return;
            case 9:
            case 17:
                router.navigateTo(Screens.briveLinSearchScreen);
                return;
            case 11:
            case 12:
                fragment.getViewModel().showRegisterDialog();
                return;
            case 13:
            case 14:
                router.newRootScreen(Screens.briveLinScreen);
                return;
            case 15:
            case 16:
                router.navigateTo(Screens.INSTANCE.orderDetailsScreen(false));
                return;
            default:
                throw null;
        }
    }

    /**
     * Builds the feedback dialog from a FeedbackDialog: its send button hands the typed text to
     * FeedbackSendAction, cancel and close run DismissDialogAction. The dialog is kept in the
     * fragment, which those actions dismiss.
     */
    private static void showFeedbackDialog(ProfileFragment fragment) {
        Dialog shown = fragment.getDialog();
        if (shown != null) {
            shown.dismiss();
        }
        Context context = fragment.requireContext();
        FeedbackDialog feedbackDialog = new FeedbackDialog(context, new FeedbackSendAction(fragment), new DismissDialogAction(fragment));
        View view = LayoutInflater.from(feedbackDialog.getContext()).inflate(R.layout.dialog_feedback, null);
        DialogInputBinding binding = DialogInputBinding.bind(view);
        DismissClickListener dismissClickListener = new DismissClickListener(
                new DismissDialogConfig(feedbackDialog.getContext(), feedbackDialog.getOnDismissClicked()));
        binding.confirmButton.setOnClickListener(new FeedbackSendClickListener(binding, feedbackDialog));
        binding.cancelButton.setOnClickListener(dismissClickListener);
        binding.imageView.setOnClickListener(dismissClickListener);
        Dialog dialog = new AlertDialog.Builder(context)
                .setView(view)
                .setOnCancelListener(DialogCancelListener.INSTANCE)
                .create();
        dialog.show();
        fragment.setDialog(dialog);
    }
}
