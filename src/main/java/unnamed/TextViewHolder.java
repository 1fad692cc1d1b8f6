package unnamed;

import android.widget.TextView;

public final class TextViewHolder extends ju3 {
  public final TextView textView;

  public TextViewHolder(TextView textView) {
    // The TextView is the item view itself, kept typed for direct access.
    super(textView);
    this.textView = textView;
  }
}
