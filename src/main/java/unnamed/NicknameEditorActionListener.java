/*
 * On click, hides the soft keyboard for the clicked view, then passes the EditFormBinding input's
 * current text to changeNickname on the NicknameEditorFragment's view model; kinds 0 and 1 do the
 * same.
 */
package unnamed;

import android.view.View;

import app.ui.binding.EditFormBinding;
import com.app.features.presentation.account.nickname.NicknameEditorFragment;

public final class NicknameEditorActionListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast to EditFormBinding on each click; the text is read at that point, not stored.
     */
    public final Object holder;
    /**
     * Cast to NicknameEditorFragment on each click.
     */
    public final Object presenter;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                shared.util.Extensions.hideKeyboard(view);
                ((NicknameEditorFragment) this.presenter).getViewModel().changeNickname(((EditFormBinding) this.holder).input.getText().toString());
                return;
            }
            // Any other kind throws NullPointerException before the keyboard is touched.
            throw null;
        } else {
            shared.util.Extensions.hideKeyboard(view);
            ((NicknameEditorFragment) this.presenter).getViewModel().changeNickname(((EditFormBinding) this.holder).input.getText().toString());
        }
    }

    /**
     * Argument order: kind, binding, fragment.
     */
    public NicknameEditorActionListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.holder = obj;
        this.presenter = obj2;
    }
}
