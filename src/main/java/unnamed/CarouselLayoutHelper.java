/*
 * Answers the base class's five int queries, h through l, from fields and methods of a
 * CarouselLayoutManager. In each method, mode 0 uses one formula and every other mode uses the
 * other.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutHelper extends zz {
	public final int mode;
	public final CarouselLayoutManager layoutManager;

	// Mode 1 passes 0 as the first base argument, every other mode passes 1.
	public CarouselLayoutHelper(CarouselLayoutManager layoutManager, int mode) {
		super(mode == 1 ? 0 : 1, 1);
		// Modes 1 and 2 therefore both take the default branches below, yet they pass different
		// first base arguments, 0 and 1.
		this.mode = mode;
		this.layoutManager = layoutManager;
	}

	@Override
	public final int h() {
		switch (this.mode) {
			case 0:
				return this.layoutManager.o;
			default:
				return this.layoutManager.o - this.layoutManager.E();
		}
	}

	@Override
	public final int i() {
		switch (this.mode) {
			case 0:
				return this.layoutManager.F();
			default:
				return 0;
		}
	}

	@Override
	public final int j() {
		switch (this.mode) {
			case 0:
				return this.layoutManager.n - this.layoutManager.G();
			default:
				return this.layoutManager.n;
		}
	}

	@Override
	public final int k() {
		switch (this.mode) {
			case 0:
				return 0;
			default:
				return this.layoutManager.J0() ? this.layoutManager.n : 0;
		}
	}

	@Override
	public final int l() {
		switch (this.mode) {
			case 0:
				return 0;
			default:
				return this.layoutManager.H();
		}
	}
}
