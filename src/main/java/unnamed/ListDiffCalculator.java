/*
 * Builds per-item flags from a list of matching runs between an old and a new list, then replays
 * them as RecyclerView adapter updates. The constructor adds sentinel runs to the caller's list
 * and marks each item inside a run as unchanged or changed. It then pairs leftover old items with
 * equal leftover new items as moves. dispatchUpdatesTo walks the runs from the end and reports
 * removals, insertions, moves and changes through a batching callback, so positions before the
 * current point keep their old meaning.
 */
package unnamed;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ListDiffCalculator
{
    /**
     * Matching runs (x is the old start, y the new start, plus a size) in position order; after
     * construction the list also holds the sentinels.
     */
    public final ArrayList snakes;
    /**
     * One int per old item: the partner's new index shifted left by 4, plus a low code, where 1 is
     * unchanged in a run, 2 changed in a run, 8 moved unchanged, 4 moved changed and 0 removed.
     * For example, old 3 matching new 5 unchanged stores 5<<4|1 = 81.
     */
    public final int[] oldFlags;
    /**
     * Same encoding for each new item, holding the old index; 0 marks an insertion.
     */
    public final int[] newFlags;
    public final int oldSize;
    public final int newSize;
    public final boolean detectMoves;

    /**
     * The flag arrays must be at least as long as the old and new lists; they are cleared here,
     * and the snakes list is changed in place.
     */
    public ListDiffCalculator(ListDiffCallback callback, ArrayList snakes, int[] oldFlags, int[] newFlags) {
        int oldCount;
        int newCount;
        SquareRect first;

        List oldList = (List)callback.oldList;
        List newList = (List)callback.newList;

        this.snakes = snakes;
        this.oldFlags = oldFlags;
        this.newFlags = newFlags;

        Arrays.fill(oldFlags, 0);
        Arrays.fill(newFlags, 0);

        // A null list counts as empty, and the contents check is then skipped, giving code 2.
        if(oldList == null) {
            oldCount = 0;
        } else {
            oldCount = oldList.size();
        }
        this.oldSize = oldCount;

        if(newList == null) {
            newCount = 0;
        } else {
            newCount = newList.size();
        }
        this.newSize = newCount;
        this.detectMoves = true;

        if(snakes.isEmpty()) {
            first = null;
        } else {
            first = (SquareRect)snakes.get(0);
        }
        // A zero-size run at (0,0) is prepended unless a run already starts there, and one at
        // (oldCount,newCount) is appended, so the gaps before the first real run and after the
        // last are scanned like any other gap.
        if(first == null || first.x != 0 || first.y != 0) {
            snakes.add(0, new SquareRect(0, 0, 0));
        }

        snakes.add(new SquareRect(oldCount, newCount, 0));

        int size = snakes.size();
        for(int snakeIdx = 0; snakeIdx < size; ++snakeIdx) {
            SquareRect snake = (SquareRect)snakes.get(snakeIdx);
            int offset = 0;
            while(offset < snake.size) {
                int oldIndex = snake.x + offset;
                int newIndex = snake.y + offset;

                boolean same = false;
                if(oldList != null && newList != null) {
                    Object oldItem = oldList.get(oldIndex);
                    Object newItem = newList.get(newIndex);
                    if(oldItem != null && newItem != null) {
                        same = callback.areContentsTheSame(oldItem, newItem);
                    }
                }
                int code = same ? 0x1 : 0x2;
                oldFlags[oldIndex] = newIndex << 4 | code;
                newFlags[newIndex] = oldIndex << 4 | code;
                ++offset;
            }
        }

        // detectMoves is set true above, so every old item still flagged 0 in a gap is compared
        // against the unflagged new items in the gaps.
        if(detectMoves) {
            int oldPos = 0;
            int size2 = snakes.size();
            for(int i = 0; i < size2; ++i) {
                SquareRect snake = (SquareRect)snakes.get(i);
                while(oldPos < snake.x) {
                    if(oldFlags[oldPos] == 0) {
                        // search the gaps before each snake for an unmatched new item equal to this old one
                        int gap = 0;
                        int size3 = snakes.size();
                        int snakeIdx3 = 0;
                        boolean foundMatch = false;
                        while (snakeIdx3 < size3 && !foundMatch) {
                            SquareRect candidate = (SquareRect) snakes.get(snakeIdx3);
                            // Scans new indices up to the candidate run's start, skipping items
                            // already flagged or not the same item; the first match ends the
                            // search. For example, old 2 matching new 6 with equal contents gives
                            // oldFlags[2] = 6<<4|8 = 104.
                            while (gap < candidate.y) {
                                if (newFlags[gap] != 0 || !callback.areItemsTheSame(oldPos, gap)) {
                                    ++gap;
                                } else {
                                    boolean same = false;
                                    if (oldList != null && newList != null) {
                                        Object o = oldList.get(oldPos);
                                        Object o2 = newList.get(gap);
                                        if (o != null && o2 != null) {
                                            same = callback.areContentsTheSame(o, o2);
                                        }
                                    }
                                    final int moveCode = same ? 8 : 4;
                                    oldFlags[oldPos] = (gap << 4 | moveCode);
                                    newFlags[gap] = (oldPos << 4 | moveCode);
                                    foundMatch = true;
                                    break;
                                }
                            }
                            // Jumps over the candidate run's already matched items to the start of
                            // the next gap.
                            gap += candidate.size;
                            ++snakeIdx3;
                        }
                    }
                    ++oldPos;
                }
                // Resumes after this run's matched items.
                oldPos = snake.x + snake.size;
            }
        }
    }

    /**
     * Removes and returns the first record with the given owner position and direction, or returns
     * null. Records after a match shift their current position by one, down for a removal and up
     * for an insertion; when nothing matches, nothing shifts.
     */
    public static PendingMove takeMatchingRecord(ArrayDeque records, int destIndex, boolean removal) {
        Iterator<PendingMove> it = records.iterator();
        PendingMove found = null;
        while (it.hasNext()) {
            PendingMove candidate = it.next();
            if (candidate.ownerPosition == destIndex && candidate.removal == removal) {
                it.remove();
                found = candidate;
                break;
            }
        }
        while (it.hasNext()) {
            PendingMove candidate = it.next();
            if (removal) {
                --candidate.currentPosition;
            } else {
                ++candidate.currentPosition;
            }
        }
        return found;
    }

    /**
     * currentListSize tracks the list size as removals and insertions are reported, while
     * half-seen moves wait in records until their partner item is reached.
     */
    public final void dispatchUpdatesTo(RecyclerView.Adapter adapter) {
        AdapterListUpdateCallback adapterCallback = new AdapterListUpdateCallback(adapter);
        BatchingCallback callback = new BatchingCallback(adapterCallback);
        ArrayDeque records = new ArrayDeque();
        ArrayList<SquareRect> snakes = this.snakes;
        int lastSnakeIdx = snakes.size() - 1;
        int currentListSize = oldSize;
        int destOldIndex = currentListSize;
        int destNewIndex = newSize;

        for (int snakeIdx = lastSnakeIdx; snakeIdx >= 0; --snakeIdx) {
            SquareRect snake = snakes.get(snakeIdx);
            int nextOldStart = snake.x;
            int nextNewStart = snake.y;
            int length = snake.size;
            int oldEnd = nextOldStart + length;
            int newEnd = nextNewStart + length;

            while (destOldIndex > oldEnd) {
                --destOldIndex;
                int flag = oldFlags[destOldIndex];
                // For a moved old item whose new side is already recorded, the move is reported
                // now, followed by a change at the target for code 4. Otherwise it is recorded by
                // its distance from the list end, so size 10 and index 7 give 2.
                if ((flag & 0xC) != 0) {
                    int destIndex = flag >> 4;
                    PendingMove record = takeMatchingRecord(records, destIndex, false);
                    if (record != null) {
                        int movedTo = currentListSize - record.currentPosition - 1;
                        callback.onMoved(destOldIndex, movedTo);
                        if ((flag & 4) != 0) {
                            callback.onChanged(movedTo, 1);
                        }
                    } else {
                        records.add(new PendingMove(destOldIndex, currentListSize - destOldIndex - 1, true));
                    }
                } else {
                    // removal, merged with the pending removal where adjacent
                    int lastPosition;
                    // A removal at or just before the pending removal's start extends it, so
                    // removing 5 and then 4 becomes one removal of 2 items at 4; any other pending
                    // batch is flushed first.
                    if (callback.lastType == 2 && (lastPosition = callback.lastPosition) >= destOldIndex && lastPosition <= destOldIndex + 1) {
                        callback.lastCount++;
                        callback.lastPosition = destOldIndex;
                    } else {
                        callback.flush();
                        callback.lastPosition = destOldIndex;
                        callback.lastCount = 1;
                        callback.lastType = 2;
                    }
                    --currentListSize;
                }
            }

            while (destNewIndex > newEnd) {
                --destNewIndex;
                int flag2 = newFlags[destNewIndex];
                // A moved new item is paired with a pending removal record when its old side has
                // been seen, and is otherwise recorded for the old side to find.
                if ((flag2 & 0xC) != 0) {
                    int destIndex = flag2 >> 4;
                    PendingMove record = takeMatchingRecord(records, destIndex, true);
                    if (record == null) {
                        records.add(new PendingMove(destNewIndex, currentListSize - destOldIndex, false));
                    } else {
                        callback.onMoved(currentListSize - record.currentPosition - 1, destOldIndex);
                        if ((flag2 & 4) != 0) {
                            callback.onChanged(destOldIndex, 1);
                        }
                    }
                } else {
                    // insertion, merged with the pending insertion where adjacent
                    boolean shouldResetScanCallback = true;
                    // An insertion at destOldIndex joins the pending insertion when it lies within
                    // or right after that range; a pending 2 at 4 plus one at 6 gives 3 at 4.
                    if (callback.lastType == 1) {
                        int lastPosition = callback.lastPosition;
                        if (destOldIndex >= lastPosition) {
                            int lastCount = callback.lastCount;
                            if (destOldIndex <= lastPosition + lastCount) {
                                ++callback.lastCount;
                                callback.lastPosition = Math.min(destOldIndex, lastPosition);
                                shouldResetScanCallback = false;
                            }
                        }
                    }
                    if (shouldResetScanCallback) {
                        callback.flush();
                        callback.lastPosition = destOldIndex;
                        callback.lastCount = 1;
                        callback.lastType = 1;
                    }
                    ++currentListSize;
                }
            }

            // Items inside the run stay in place, and only those with code 2 are reported as
            // changed, one position at a time.
            int position = nextOldStart;
            for (int offset = 0; offset < length; ++offset) {
                if ((oldFlags[position] & 0xF) == 0x2) {
                    callback.onChanged(position, 1);
                }
                ++position;
            }

            destOldIndex = nextOldStart;
            destNewIndex = nextNewStart;
        }

        // Flushes the batch still pending after the first run.
        callback.flush();
    }
}
