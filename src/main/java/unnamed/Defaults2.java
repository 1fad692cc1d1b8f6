/*
 * Shares a one-element list built from a DefaultItem created with 0.
 */
package unnamed;

public interface Defaults2 {

  ArrayBackedImmutableList defaultValue =
      ListFactory.of(
              new DefaultItem(
                      0));
}
