package unnamed;

public final class OrderedTask extends BaseTask implements Comparable {
  public long sequenceNumber;
  
  // Tasks with flag 4 sort after the others; ties fall back to timestamp, then sequence number
  @Override
  public final int compareTo(Object other) {
    OrderedTask thisTask = this;
    // A non-OrderedTask argument throws ClassCastException.
    OrderedTask otherTask = (OrderedTask) other;
    
    if(thisTask.hasFlag(4) != otherTask.hasFlag(4))
      return thisTask.hasFlag(4) ? 1 : -1;
      
    long stampDiff = thisTask.timestamp - otherTask.timestamp;
    // Returns the sign, not the long cast to int, which truncates: a difference of 2^32 would cast
    // to 0.
    if(stampDiff != 0)
      return stampDiff > 0 ? 1 : -1;
      
    stampDiff = thisTask.sequenceNumber - otherTask.sequenceNumber;
    if(stampDiff != 0)
      return stampDiff > 0 ? 1 : -1;
      
    return 0;
  }
  
  public OrderedTask(int taskFlags) {
    super(taskFlags);
  }
}
