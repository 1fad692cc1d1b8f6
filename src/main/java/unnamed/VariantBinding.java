/*
 * A card view holder that stores a variant number but returns binding variable id 141 whatever the
 * variant is.
 */
package unnamed;

public final class VariantBinding extends BaseCardViewHolder {
    public final int variant;

    public VariantBinding(ViewDataBinding holder, int variant) {
        super(holder);
        this.variant = variant;
    }

    @Override
    public final int getVariableId() {
        int variableId;
        switch(this.variant) {
        case 0:
            variableId = 141;
            break;
        case 1:
            variableId = 141;
            break;
        case 2:
            variableId = 141;
            break;
        case 3:
            variableId = 141;
            break;
        default:
            variableId = 141;
        }

        return variableId;
    }
}
