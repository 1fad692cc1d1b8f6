package unnamed;

/**
 * A user card of the meetings list that flips from the blurred back to the user's photo; once
 * flipped the user is recorded as viewed.
 */
public final class UserFlipViewHolder extends ViewedUserCardModel {
    public final UserListAdapter adapter;

    public UserFlipViewHolder(UserListAdapter adapter, UserFlipBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public final int getVariableId() {
        // The card's binding variable, shared by the card holders.
        return 141;
    }
}
