/*
 * Data-binding holder for a card layout with two CardViews, seven icon views and six labels inside
 * constraint and frame layouts. The constructor stores the given views and passes 1, the root view
 * and the component on to ViewDataBinding. How a ProfileBinder reaches these views is left to a
 * concrete subclass through bind.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ChatCardBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final AppCompatImageView firstIcon;
    public final TextView firstLabel;

    public final AppCompatImageView secondIcon;
    public final TextView secondLabel;

    public final AppCompatImageView thirdIcon;
    public final TextView thirdLabel;

    public final AppCompatImageView fourthIcon;
    public final TextView fourthLabel;

    public final AppCompatImageView fifthIcon;
    public final TextView fifthLabel;

    public final AppCompatImageView sixthIcon;
    public final TextView sixthLabel;

    /**
     * The seventh icon has no label field alongside it.
     */
    public final AppCompatImageView seventhIcon;

    public final ConstraintLayout contentLayout;

    public final CardView firstCard;
    public final CardView secondCard;

    /**
     * Set from the rootLayout argument; contentLayout is a separate constraint layout passed next.
     */
    public final ConstraintLayout containerLayout;

    public final FrameLayout frameLayout;

    /**
     * Parameter order differs from field order: layouts, cards and frame come first, then icons,
     * then labels. Callers must keep this order exactly, since many parameters share a type and a
     * swap would compile but store the wrong view.
     */
    public ChatCardBinding(DataBindingComponent dataBindingComponent, View view,
                              ConstraintLayout rootLayout,
                              ConstraintLayout contentLayout,
                              CardView firstCard,
                              CardView secondCard,
                              FrameLayout fl,
                              AppCompatImageView firstIcon,
                              AppCompatImageView secondIcon,
                              AppCompatImageView thirdIcon,
                              AppCompatImageView fourthIcon,
                              AppCompatImageView fifthIcon,
                              AppCompatImageView sixthIcon,
                              AppCompatImageView seventhIcon,
                              TextView firstLabel,
                              TextView secondLabel,
                              TextView thirdLabel,
                              TextView fourthLabel,
                              TextView fifthLabel,
                              TextView sixthLabel) {
        // The leading int is handed on unchanged; its meaning belongs to ViewDataBinding.
        super(1, view, dataBindingComponent);
        this.containerLayout = rootLayout;
        this.contentLayout = contentLayout;

        this.firstCard = firstCard;
        this.secondCard = secondCard;

        this.frameLayout = fl;

        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.seventhIcon = seventhIcon;

        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
    }

    /**
     * Public and mutable; nothing in this class assigns it, so it stays null until a subclass or
     * caller sets it.
     */
    public ProfileBinder state;

    public abstract void bind(ProfileBinder bean);
}
