package unnamed;

/**
 * Implementations report a size and take a holder through setSizeListener.
 */
public interface SizeSource {
   int getSize();

   void setSizeListener(RecyclerViewHolder holder);
}
