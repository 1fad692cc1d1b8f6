package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * Merges consecutive updates of one kind into a single call to the wrapped callback. lastType is
 * 0 for none, 1 insert, 2 remove, 3 change; flush hands the pending batch on.
 */
public final class BatchingCallback implements ListUpdateCallback {
    public final ListUpdateCallback wrapped;
    public int lastType = 0;
    public int lastPosition = -1;
    public int lastCount = -1;
    public Object lastPayload = null;

    public BatchingCallback(ListUpdateCallback wrapped) {
        this.wrapped = wrapped;
    }

    public void flush() {
        switch (this.lastType) {
            case 1:
                this.wrapped.onInserted(this.lastPosition, this.lastCount);
                break;
            case 2:
                this.wrapped.onRemoved(this.lastPosition, this.lastCount);
                break;
            case 3:
                this.wrapped.onChanged(this.lastPosition, this.lastCount, this.lastPayload);
                break;
            default:
                break;
        }
        this.lastPayload = null;
        this.lastType = 0;
    }

    @Override
    public void onInserted(int position, int count) {
        if (this.lastType == 1 && position >= this.lastPosition && position <= this.lastPosition + this.lastCount) {
            this.lastCount += count;
            this.lastPosition = Math.min(position, this.lastPosition);
            return;
        }
        flush();
        this.lastPosition = position;
        this.lastCount = count;
        this.lastType = 1;
    }

    @Override
    public void onRemoved(int position, int count) {
        if (this.lastType == 2 && this.lastPosition >= position && this.lastPosition <= position + count) {
            this.lastCount += count;
            this.lastPosition = position;
            return;
        }
        flush();
        this.lastPosition = position;
        this.lastCount = count;
        this.lastType = 2;
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        flush();
        this.wrapped.onMoved(fromPosition, toPosition);
    }

    public void onChanged(int position, int count) {
        onChanged(position, count, null);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        if (this.lastType == 3 && !(position > this.lastPosition + this.lastCount || position + count < this.lastPosition || this.lastPayload != payload)) {
            int previousEnd = this.lastPosition + this.lastCount;
            this.lastPosition = Math.min(position, this.lastPosition);
            this.lastCount = Math.max(previousEnd, position + count) - this.lastPosition;
            return;
        }
        flush();
        this.lastPosition = position;
        this.lastCount = count;
        this.lastPayload = payload;
        this.lastType = 3;
    }
}
