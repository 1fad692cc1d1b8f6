/*
 * Forwards both ZonePrinter calls to the X member of the wrapped sd2. b converts the CharSequence
 * to a String first and passes the bucket and position through unchanged.
 */
package unnamed;

public final class CharSequenceAdapter
  implements ZonePrinter
{
  public final sd2 delegate;
  
  public CharSequenceAdapter(sd2 parser)
  {
    this.delegate = parser;
  }
  
  @Override
  public final int a()
  {
    return this.delegate.X.a();
  }
  
  @Override
  public final int b(ParserBucket parserBucket, CharSequence paramCharSequence, int paramInt)
  {
    String text = paramCharSequence.toString();
    return this.delegate.X.b(parserBucket, text, paramInt);
  }
}
