/*
 * Edits a dx6 target held in the inherited field Y. Every method first calls the inherited c() and
 * then passes the cast target, plus any argument, to one static dx6 method. The order matters: c()
 * runs before each mutation in all methods. The four Build-named setters pass only the target, so
 * their dx6 calls receive no value from this class. The constructor hands its de6 argument
 * straight to ld6.
 */
package unnamed;

import android.os.Build;

public final class DeviceInfoBuilder extends ld6
{
  public final void setIntValue(int paramInt)
  {
    c();
    dx6.C((dx6)this.Y, paramInt);
  }
  
  public final void setIntFlag(int paramInt)
  {
    c();
    dx6.D((dx6)this.Y, paramInt);
  }
  
  public final void setLongValue(long paramLong)
  {
    c();
    dx6.F((dx6)this.Y, paramLong);
  }
  
  public final void clearBody()
  {
    c();
    dx6.r((dx6)this.Y);
  }
  
  public final void setStringValue(String paramString)
  {
    c();
    dx6.s((dx6)this.Y, paramString);
  }
  
  public DeviceInfoBuilder(de6 instance)
  {
    super(instance);
  }
  
  public final void setBrand()
  {
    String str = Build.BRAND;
    c();
    dx6.t((dx6)this.Y);
  }
  
  public final void setFingerprint()
  {
    String str = Build.FINGERPRINT;
    c();
    dx6.u((dx6)this.Y);
  }
  
  public final void setManufacturer()
  {
    String str = Build.MANUFACTURER;
    c();
    dx6.v((dx6)this.Y);
  }
  
  public final void setModel()
  {
    String str = Build.MODEL;
    c();
    dx6.w((dx6)this.Y);
  }
  
  public final void setCount(int paramInt)
  {
    c();
    dx6.x((dx6)this.Y, paramInt);
  }
  
  public final void clearCount()
  {
    c();
    dx6.y((dx6)this.Y);
  }
  
  public final void clearValues()
  {
    c();
    dx6.z((dx6)this.Y);
  }
  
  public final void setLabel(String paramString)
  {
    c();
    dx6.A((dx6)this.Y, paramString);
  }
}
