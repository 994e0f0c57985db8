/*
 * Binds a profile layout rooted at a NestedScrollView, built from rows that pair a
 * ConstraintLayout container with a title TextView, some with an ExpandableLayout, plus a
 * SwitchMaterial. bind() looks up twenty-one IDs into an array, throwing on the first one missing,
 * then feeds the array positions into the forty-argument constructor and passes null for each of
 * the other eighteen slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.zenvano.R;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class SettingsBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    /**
     * Filled from includableFilledProfileReviewContainerView; row fields are numbered by
     * constructor position, not by what the row shows, so the index mapping in bind() is the only
     * link between a field and its layout ID.
     */
    @NonNull
    public final ConstraintLayout row1Layout;

    @NonNull
    public final ConstraintLayout row2Layout;

    /**
     * row2 takes the FaqContainerView, FaqExpandable and FaqTv IDs, array indexes 1 to 3.
     */
    @NonNull
    public final ExpandableLayout row2Expandable;

    @NonNull
    public final TextView row2Title;

    @NonNull
    public final ConstraintLayout row3Layout;

    @NonNull
    public final ExpandableLayout row3Expandable;

    @NonNull
    public final TextView row3Title;

    @NonNull
    public final ConstraintLayout row4Layout;

    @NonNull
    public final TextView row4Title;

    @NonNull
    public final ConstraintLayout row5Layout;

    @NonNull
    public final TextView row5Title;

    @NonNull
    public final ConstraintLayout row6Layout;

    @NonNull
    public final ExpandableLayout row6Expandable;

    /**
     * Declared before row7Layout and filled from
     * includableFilledProfilePersonalDataContainerViewLabel, index 13 of the ID array.
     */
    @NonNull
    public final TextView row7Title;

    @NonNull
    public final ConstraintLayout row7Layout;

    @NonNull
    public final ExpandableLayout row7Expandable;

    /**
     * Holds the view found under includableFilledProfilePublishingSwitch, index 16 of the ID
     * array.
     */
    @NonNull
    public final SwitchMaterial notificationSwitch;

    @NonNull
    public final ConstraintLayout row9Layout;

    @NonNull
    public final TextView row9Title;

    @NonNull
    public final ConstraintLayout row10Layout;

    /**
     * Taken from includableFilledProfileMailTv, the last ID in the array.
     */
    @NonNull
    public final TextView footerTitle;

    /**
     * Positions matter: many neighbouring ConstraintLayout, TextView and ExpandableLayout slots
     * share a type, so a shifted argument still compiles and stores the wrong view in a field.
     */
    public SettingsBinding(@NonNull NestedScrollView rootView, @NonNull TextView headerText, @NonNull TextView headerSubtitleText, @NonNull ConstraintLayout row1Layout, @NonNull TextView row1Value, @NonNull ConstraintLayout row2Layout, @NonNull ExpandableLayout row2Expandable, @NonNull TextView row2Title, @NonNull ConstraintLayout row2Content, @NonNull TextView row2Value, @NonNull ConstraintLayout row3Layout, @NonNull ExpandableLayout row3Expandable, @NonNull ConstraintLayout row3Content, @NonNull TextView row3Value, @NonNull TextView row3Hint, @NonNull TextView row3Title, @NonNull ConstraintLayout row4Layout, @NonNull TextView row4Value, @NonNull TextView row4Title, @NonNull ConstraintLayout row5Layout, @NonNull TextView row5Value, @NonNull TextView row5Title, @NonNull ConstraintLayout row6Layout, @NonNull ExpandableLayout row6Expandable, @NonNull ConstraintLayout row6Content, @NonNull TextView row6Value, @NonNull TextView row7Title, @NonNull ConstraintLayout row7Layout, @NonNull ExpandableLayout row7Expandable, @NonNull ConstraintLayout row7Content, @NonNull TextView row7Value, @NonNull SwitchMaterial notificationSwitch, @NonNull TextView notificationTitle, @NonNull ConstraintLayout notificationLayout, @NonNull ConstraintLayout row9Layout, @NonNull TextView row9Title, @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout row10Layout, @NonNull TextView row10Value, @NonNull TextView footerTitle) {
        this.rootView = rootView;
        this.row1Layout = row1Layout;
        this.row2Layout = row2Layout;
        this.row2Expandable = row2Expandable;
        this.row2Title = row2Title;
        this.row3Layout = row3Layout;
        this.row3Expandable = row3Expandable;
        this.row3Title = row3Title;
        this.row4Layout = row4Layout;
        this.row4Title = row4Title;
        this.row5Layout = row5Layout;
        this.row5Title = row5Title;
        this.row6Layout = row6Layout;
        this.row6Expandable = row6Expandable;
        this.row7Title = row7Title;
        this.row7Layout = row7Layout;
        this.row7Expandable = row7Expandable;
        this.notificationSwitch = notificationSwitch;
        this.row9Layout = row9Layout;
        this.row9Title = row9Title;
        this.row10Layout = row10Layout;
        this.footerTitle = footerTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Binds the includable_filled_profile layout. Only the views the binding keeps are in the
     * layout; the dropped ones are passed as null.
     */
    @NonNull
    public static SettingsBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.includableFilledProfileReviewContainerView, R.id.includableFilledProfileFaqContainerView,
                R.id.includableFilledProfileFaqExpandable, R.id.includableFilledProfileFaqTv,
                R.id.includableFilledProfilePrivacyContainerView, R.id.includableFilledProfilePrivacyExpandable,
                R.id.includableFilledProfilePrivacy, R.id.includableFilledProfileNameContainerView,
                R.id.includableFilledProfileNameTv, R.id.includableFilledProfileSurnameContainerView,
                R.id.includableFilledProfileSurnameTv, R.id.includableFilledProfileInfoContainerView,
                R.id.includableFilledProfileInfoExpandable, R.id.includableFilledProfilePersonalDataContainerViewLabel,
                R.id.includableFilledProfilePersonalDataContainerView, R.id.includableFilledProfilePersonalDataExpandable,
                R.id.includableFilledProfilePublishingSwitch, R.id.includableFilledProfileNicknameContainerView,
                R.id.includableFilledProfileNicknameTv, R.id.includableFilledProfileChangeAccountCointainer,
                R.id.includableFilledProfileMailTv};
        // v mirrors ids index for index, so v[k] is the view for ids[k]; the constructor call
        // below relies on that, for example v[13] is the
        // includableFilledProfilePersonalDataContainerViewLabel view that becomes row7Title.
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = rootView.findViewById(ids[i]);
            // A missing child throws here before any cast runs, naming its ID; the casts below
            // throw ClassCastException only if an ID resolves to a view of another type.
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Worked mapping: v[0] goes to row1Layout, v[1] to v[3] to row2's layout, expandable and
        // title, v[16] to notificationSwitch and v[20] to footerTitle; each null fills a slot the
        // constructor does not store.
        return new SettingsBinding((NestedScrollView) rootView, null, null,
                (ConstraintLayout) v[0], null,
                (ConstraintLayout) v[1], (ExpandableLayout) v[2], (TextView) v[3], null, null,
                (ConstraintLayout) v[4], (ExpandableLayout) v[5], null, null, null, (TextView) v[6],
                (ConstraintLayout) v[7], null, (TextView) v[8],
                (ConstraintLayout) v[9], null, (TextView) v[10],
                (ConstraintLayout) v[11], (ExpandableLayout) v[12], null, null,
                (TextView) v[13], (ConstraintLayout) v[14], (ExpandableLayout) v[15], null, null,
                (SwitchMaterial) v[16], null, null,
                (ConstraintLayout) v[17], (TextView) v[18], null,
                (ConstraintLayout) v[19], null, (TextView) v[20]);
    }
}
