/*
 * View holder that adds nothing of its own and only passes its container to BaseViewHolder.
 */
package unnamed;

public final class ChatStateBinder extends BaseViewHolder {

    public ChatStateBinder(BinderContainer container) {
        super(container);
    }
}
