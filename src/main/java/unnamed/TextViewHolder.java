/*
 * A RecyclerView holder whose whole item view is one TextView, kept in a field so that binding
 * code can set its text directly.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.TextView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
  public final TextView textView;

  public TextViewHolder(TextView textView) {
    super(textView);
    this.textView = textView;
  }
}
