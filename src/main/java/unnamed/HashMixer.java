package unnamed;

public abstract class HashMixer {
	private static final long C1 = 0xcc9e2d51L;
	  private static final long C2 = 0x1b873593L;
	  
	  // Scrambles one 32-bit block: multiply, rotate left by 15, multiply.
	  public static int mixK1(int k1) {
		    // The compound assignment narrows the long product back to 32 bits.
		    k1 *= C1&0xFFFFFFFFL;
		    k1 = Integer.rotateLeft(k1, 15);
		    k1 *= C2&0xFFFFFFFFL;
		    return k1;
		  }
	  

}
