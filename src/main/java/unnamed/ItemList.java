/*
 * An iterable whose equality, hash code and iteration all come from the public items list. Two
 * ItemLists holding equal elements in the same order are equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemList extends zw5 implements Iterable
{
  public final ArrayList items = new ArrayList();
  
  @Override
  public final boolean equals(Object paramObject)
  {
    return (paramObject == this) || ((paramObject instanceof ItemList)) && (((ItemList)paramObject).items.equals(this.items));
  }
  
  @Override
  public final int hashCode()
  {
    return this.items.hashCode();
  }
  
  @Override
  public final Iterator iterator()
  {
    return this.items.iterator();
  }
}
