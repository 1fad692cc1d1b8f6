package unnamed;

/**
 * A damped spring pulling a value toward finalPosition. Stiffness and damping ratio follow the
 * usual spring model: the natural frequency is sqrt(stiffness), a damping ratio below 1 makes the
 * value overshoot and swing before it settles.
 */
public final class SpringForce {
    public float finalPosition;
    public float stiffness = 1500f;
    public float dampingRatio = 0.5f;
    // Set once the derived constants below match the current stiffness and damping ratio.
    public boolean initialized;
    private double naturalFreq;
    private double dampedFreq;

    public SpringForce(float finalPosition) {
        this.finalPosition = finalPosition;
    }

    public void setStiffness(float stiffness) {
        if (stiffness <= 0f) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }
        this.stiffness = stiffness;
        this.initialized = false;
    }

    private void init() {
        if (initialized) {
            return;
        }
        naturalFreq = Math.sqrt(stiffness);
        if (dampingRatio < 1f) {
            dampedFreq = naturalFreq * Math.sqrt(1.0 - dampingRatio * dampingRatio);
        }
        initialized = true;
    }

    /**
     * Position and velocity after dt milliseconds, starting from the given ones: result[0] is the
     * new value, result[1] the new velocity (units per second).
     */
    public void update(double value, double velocity, long dtMs, double[] result) {
        init();
        double t = dtMs / 1000.0;
        double x0 = value - finalPosition;
        double x;
        double v;
        if (dampingRatio > 1f) {
            double r = Math.sqrt(dampingRatio * dampingRatio - 1.0);
            double gammaPlus = -dampingRatio * naturalFreq + naturalFreq * r;
            double gammaMinus = -dampingRatio * naturalFreq - naturalFreq * r;
            double coeffA = x0 - (gammaMinus * x0 - velocity) / (gammaMinus - gammaPlus);
            double coeffB = (gammaMinus * x0 - velocity) / (gammaMinus - gammaPlus);
            x = coeffA * Math.exp(gammaMinus * t) + coeffB * Math.exp(gammaPlus * t);
            v = coeffA * gammaMinus * Math.exp(gammaMinus * t) + coeffB * gammaPlus * Math.exp(gammaPlus * t);
        } else if (dampingRatio == 1f) {
            double coeffA = x0;
            double coeffB = velocity + naturalFreq * x0;
            x = (coeffA + coeffB * t) * Math.exp(-naturalFreq * t);
            v = (coeffA + coeffB * t) * Math.exp(-naturalFreq * t) * -naturalFreq + coeffB * Math.exp(-naturalFreq * t);
        } else {
            double cosCoeff = x0;
            double sinCoeff = (1.0 / dampedFreq) * (dampingRatio * naturalFreq * x0 + velocity);
            double decay = Math.exp(-dampingRatio * naturalFreq * t);
            x = decay * (cosCoeff * Math.cos(dampedFreq * t) + sinCoeff * Math.sin(dampedFreq * t));
            v = x * -naturalFreq * dampingRatio
                    + decay * (-dampedFreq * cosCoeff * Math.sin(dampedFreq * t) + dampedFreq * sinCoeff * Math.cos(dampedFreq * t));
        }
        result[0] = x + finalPosition;
        result[1] = v;
    }

    /** At rest: close to the final position and almost still. */
    public boolean isAtEquilibrium(double value, double velocity) {
        return Math.abs(velocity) < 0.5 && Math.abs(value - finalPosition) < 0.5;
    }
}
