package unnamed;

/**
 * Implementations report their layout id and take a holder through setSizeListener.
 */
public interface SizeSource {
   int getLayoutId();

   void setSizeListener(RecyclerViewHolder holder);
}
