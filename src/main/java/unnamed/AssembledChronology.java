/*
 * Builds a chronology's full set of fields at construction and again after deserialization, then
 * serves them from transient caches. assembleFields seeds a ChronologyFields holder with each base
 * field that passes the support check. It then hands the holder to the subclass's assemble to add
 * or replace entries. Finally it copies every slot into the matching cache; a slot still null gets
 * the unit's unsupported duration field, or the ChronologyBase default for a date-time field. The
 * final getters read only these caches, while getZone asks the base on every call.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * Chronology that takes its duration fields and date-time fields from a base
 * chronology and from {@link #assemble(ChronologyFields)}, and falls back to
 * defaults for any that are missing.
 */
public abstract class AssembledChronology extends ChronologyBase {

    /**
     * Set before assembleFields runs, so a subclass's assemble can already read it.
     */
    public final Object params;

    /**
     * Source of the seeded fields and of the zone; it may be null, in which case nothing is seeded
     * and getZone returns null.
     */
    public final TextViewUtils base;

    /**
     * Duration-field caches are transient because they are rebuilt from base and assemble rather
     * than serialized; after assembleFields each holds the assembled field or the unsupported
     * field for its own unit.
     */
    public transient DurationField millisField;
    public transient DurationField secondsField;
    public transient DurationField minutesField;
    public transient DurationField hoursField;
    public transient DurationField halfdaysField;
    public transient DurationField daysField;
    public transient DurationField weeksField;

    /**
     * monthsField through weekyearsField come from trackH to trackL and fall back the same way as
     * the fields above.
     */
    public transient DurationField monthsField;
    public transient DurationField yearsField;
    public transient DurationField centuriesField;
    public transient DurationField erasField;
    public transient DurationField weekyearsField;

    /**
     * Date-time field caches, rebuilt like the duration caches; where assembly leaves a slot null,
     * each falls back to the ChronologyBase implementation of the same-named method.
     */
    public transient DateTimeField millisOfSecondDuration;
    public transient DateTimeField secondsOfMinuteDuration;
    public transient DateTimeField secondsOfDayDuration;
    public transient DateTimeField minutesOfDayDuration;
    public transient DateTimeField minutesDuration;
    public transient DateTimeField hoursOfDayDuration;
    public transient DateTimeField hoursDuration;
    public transient DateTimeField halfdaysOfDayDuration;
    public transient DateTimeField halfdaysDuration;
    public transient DateTimeField daysOfWeekDuration;
    public transient DateTimeField daysOfMonthDuration;
    public transient DateTimeField daysDuration;
    public transient DateTimeField weeksOfYearDuration;
    public transient DateTimeField weeksDuration;
    public transient DateTimeField monthsDuration;
    public transient DateTimeField yearsOfEraDuration;
    public transient DateTimeField yearsDuration;
    public transient DateTimeField centuriesDuration;
    public transient DateTimeField eraDuration;
    public transient DateTimeField weekyearsDuration;
    public transient DateTimeField ticksDuration;
    public transient DateTimeField millisDuration;
    public transient DateTimeField secondsDuration;

    /**
     * Deserialization restores base and params but not the transient caches, so they are rebuilt
     * here.
     */
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Must follow defaultReadObject, because assembly reads base and params, which are only
        // restored from the stream by that call.
        assembleFields();
    }

    /**
     * Both fields are assigned before assembleFields because assemble is called from inside this
     * constructor; a subclass's own field initializers and constructor body have not run yet, so
     * its assemble may rely only on base, params and static state.
     */
    public AssembledChronology(TextViewUtils base, DataValue param) {
        super();
        this.base = base;
        this.params = param;
        assembleFields();
    }

    /**
     * Public, so calling it again recomputes every cache from the current base and assemble,
     * overwriting all earlier values.
     */
    public final void assembleFields() {
        // A fresh holder on each run, so slots from an earlier run never carry into this one.
        ChronologyFields assembledFields = new ChronologyFields();
        // With no base nothing is seeded here, and each field comes from assemble or its fallback.
        if (base != null) {
            // trackA through trackL receive millis, seconds, minutes, hours, halfdays, days,
            // weeks, months, years, centuries, eras and weekyears, in that order; a field failing
            // isSupportedDuration leaves its slot untouched, so assemble or the fallback decides
            // it.
            DurationField duration = base.millisField();
            if (ChronologyFields.isSupportedDuration(duration)) {
                assembledFields.trackA = duration;
            }
            duration = base.secondsField();
            if (ChronologyFields.isSupportedDuration(duration)) {
                assembledFields.trackB = duration;
            }
            duration = base.minutesField();
            if (ChronologyFields.isSupportedDuration(duration)) {
                assembledFields.trackC = duration;
            }
            duration = base.hoursField();
            if (ChronologyFields.isSupportedDuration(duration)) {
                assembledFields.trackD = duration;
            }
            duration = base.halfdaysField();
            if (ChronologyFields.isSupportedDuration(duration)) {
                assembledFields.trackE = duration;
            }
            duration = base.daysField();
            if (ChronologyFields.isSupportedDuration(duration)) {
                assembledFields.trackF = duration;
            }
            duration = base.weeksField();
            if (ChronologyFields.isSupportedDuration(duration)) {
                assembledFields.trackG = duration;
            }
            duration = base.monthsField();
            if (ChronologyFields.isSupportedDuration(duration)) {
                assembledFields.trackH = duration;
            }
            duration = base.yearsField();
            if (ChronologyFields.isSupportedDuration(duration)) {
                assembledFields.trackI = duration;
            }
            duration = base.centuriesField();
            if (ChronologyFields.isSupportedDuration(duration)) {
                assembledFields.trackJ = duration;
            }
            duration = base.erasField();
            if (ChronologyFields.isSupportedDuration(duration)) {
                assembledFields.trackK = duration;
            }
            duration = base.weekyearsField();
            if (ChronologyFields.isSupportedDuration(duration)) {
                assembledFields.trackL = duration;
            }

            // The date-time slots do not follow getter order. stageM through stageZ take ticks,
            // millis-of-second, halfdays-of-day, minutes-of-day, hours-of-day, weeks-of-year,
            // seconds-of-minute, days-of-month, minutes, hours, days, weeks, months and years, so
            // check this mapping before reading a slot in assemble.
            DateTimeField field = base.ticksDuration();
            if (ChronologyFields.isSupportedField(field)) {
                assembledFields.stageM = field;
            }
            field = base.millisOfSecondDuration();
            if (ChronologyFields.isSupportedField(field)) {
                assembledFields.stageN = field;
            }
            field = base.halfdaysOfDayDuration();
            if (ChronologyFields.isSupportedField(field)) {
                assembledFields.stageO = field;
            }
            field = base.minutesOfDayDuration();
            if (ChronologyFields.isSupportedField(field)) {
                assembledFields.stageP = field;
            }
            field = base.hoursOfDayDuration();
            if (ChronologyFields.isSupportedField(field)) {
                assembledFields.stageQ = field;
            }
            field = base.weeksOfYearDuration();
            if (ChronologyFields.isSupportedField(field)) {
                assembledFields.stageR = field;
            }
            field = base.secondsOfMinuteDuration();
            if (ChronologyFields.isSupportedField(field)) {
                assembledFields.stageS = field;
            }
            field = base.daysOfMonthDuration();
            if (ChronologyFields.isSupportedField(field)) {
                assembledFields.stageT = field;
            }
            field = base.minutesDuration();
            if (ChronologyFields.isSupportedField(field)) {
                assembledFields.stageU = field;
            }
            field = base.hoursDuration();
            if (ChronologyFields.isSupportedField(field)) {
                assembledFields.stageV = field;
            }
            field = base.daysDuration();
            if (ChronologyFields.isSupportedField(field)) {
                assembledFields.stageW = field;
            }
            field = base.weeksDuration();
            if (ChronologyFields.isSupportedField(field)) {
                assembledFields.stageX = field;
            }
            field = base.monthsDuration();
            if (ChronologyFields.isSupportedField(field)) {
                assembledFields.stageY = field;
            }
            field = base.yearsDuration();
            if (ChronologyFields.isSupportedField(field)) {
                assembledFields.stageZ = field;
            }

            // targetA through targetI take era, centuries, weekyears, halfdays, millis, seconds,
            // years-of-era, days-of-week and seconds-of-day.
            field = base.eraDuration();
            if (ChronologyFields.isSupportedField(field)) {
                assembledFields.targetA = field;
            }
            field = base.centuriesDuration();
            if (ChronologyFields.isSupportedField(field)) {
                assembledFields.targetB = field;
            }
            field = base.weekyearsDuration();
            if (ChronologyFields.isSupportedField(field)) {
                assembledFields.targetC = field;
            }
            field = base.halfdaysDuration();
            if (ChronologyFields.isSupportedField(field)) {
                assembledFields.targetD = field;
            }
            field = base.millisDuration();
            if (ChronologyFields.isSupportedField(field)) {
                assembledFields.targetE = field;
            }
            field = base.secondsDuration();
            if (ChronologyFields.isSupportedField(field)) {
                assembledFields.targetF = field;
            }
            field = base.yearsOfEraDuration();
            if (ChronologyFields.isSupportedField(field)) {
                assembledFields.targetG = field;
            }
            field = base.daysOfWeekDuration();
            if (ChronologyFields.isSupportedField(field)) {
                assembledFields.targetH = field;
            }
            field = base.secondsOfDayDuration();
            if (ChronologyFields.isSupportedField(field)) {
                assembledFields.targetI = field;
            }
        }

        // Runs after seeding, so the subclass sees the base's supported fields and can keep,
        // replace or null them; whatever it leaves in a slot is what the cache receives.
        assemble(assembledFields);
        
        // A null slot becomes the unsupported duration field for that slot's own unit. For
        // example, if the base has no supported months and assemble leaves trackH alone,
        // monthsField gets the MONTHS unsupported field; if assemble sets trackH, that value wins
        // over the base's.
        millisField = assembledFields.trackA != null ? assembledFields.trackA : 
                UnsupportedDurationField.getInstance(DurationUnit.MILLIS);        
        secondsField = assembledFields.trackB != null ? assembledFields.trackB : 
                UnsupportedDurationField.getInstance(DurationUnit.SECONDS);
        minutesField = assembledFields.trackC != null ? assembledFields.trackC : 
                UnsupportedDurationField.getInstance(DurationUnit.MINUTES);
        hoursField = assembledFields.trackD != null ? assembledFields.trackD : 
                UnsupportedDurationField.getInstance(DurationUnit.HOURS);
        halfdaysField = assembledFields.trackE != null ? assembledFields.trackE : 
                UnsupportedDurationField.getInstance(DurationUnit.HALFDAYS);
        daysField = assembledFields.trackF != null ? assembledFields.trackF : 
                UnsupportedDurationField.getInstance(DurationUnit.DAYS);
        weeksField = assembledFields.trackG != null ? assembledFields.trackG : 
                UnsupportedDurationField.getInstance(DurationUnit.WEEKS); 
        
        monthsField = assembledFields.trackH != null ? assembledFields.trackH : 
                UnsupportedDurationField.getInstance(DurationUnit.MONTHS);
        yearsField = assembledFields.trackI != null ? assembledFields.trackI : 
                UnsupportedDurationField.getInstance(DurationUnit.YEARS);
        centuriesField = assembledFields.trackJ != null ? assembledFields.trackJ : 
                UnsupportedDurationField.getInstance(DurationUnit.CENTURIES);
        erasField = assembledFields.trackK != null ? assembledFields.trackK : 
                UnsupportedDurationField.getInstance(DurationUnit.ERAS);
        weekyearsField = assembledFields.trackL != null ? assembledFields.trackL : 
                UnsupportedDurationField.getInstance(DurationUnit.WEEKYEARS);

        // The explicit super calls reach ChronologyBase's implementations; an unqualified call
        // would hit this class's final getter and return the cache itself, which is null on first
        // assembly or the previous value on later runs.
        ticksDuration = assembledFields.stageM != null ? assembledFields.stageM : 
                super.ticksDuration();
        millisOfSecondDuration = assembledFields.stageN != null ? assembledFields.stageN :
                super.millisOfSecondDuration();
        halfdaysOfDayDuration = assembledFields.stageO != null ? assembledFields.stageO : 
                super.halfdaysOfDayDuration();
        minutesOfDayDuration = assembledFields.stageP != null ? assembledFields.stageP : 
                super.minutesOfDayDuration();
        hoursOfDayDuration = assembledFields.stageQ != null ? assembledFields.stageQ :
                super.hoursOfDayDuration();
        weeksOfYearDuration = assembledFields.stageR != null ? assembledFields.stageR : 
                super.weeksOfYearDuration();
        secondsOfMinuteDuration = assembledFields.stageS != null ? assembledFields.stageS : 
                super.secondsOfMinuteDuration();
        daysOfMonthDuration = assembledFields.stageT != null ? assembledFields.stageT : 
                super.daysOfMonthDuration();
        minutesDuration = assembledFields.stageU != null ? assembledFields.stageU :
                super.minutesDuration();
        hoursDuration = assembledFields.stageV != null ? assembledFields.stageV : 
                super.hoursDuration();
        daysDuration = assembledFields.stageW != null ? assembledFields.stageW : 
                super.daysDuration();
        weeksDuration = assembledFields.stageX != null ? assembledFields.stageX : 
                super.weeksDuration();
        monthsDuration = assembledFields.stageY != null ? assembledFields.stageY : 
                super.monthsDuration();
        yearsDuration = assembledFields.stageZ != null ? assembledFields.stageZ : 
                super.yearsDuration();

        // targetA through targetI map back onto caches in the same order used when seeding them.
        eraDuration = assembledFields.targetA != null ? assembledFields.targetA : 
                super.eraDuration();
        centuriesDuration = assembledFields.targetB != null ? assembledFields.targetB : 
                super.centuriesDuration();
        weekyearsDuration = assembledFields.targetC != null ? assembledFields.targetC : 
                super.weekyearsDuration();
        halfdaysDuration = assembledFields.targetD != null ? assembledFields.targetD : 
                super.halfdaysDuration();
        millisDuration = assembledFields.targetE != null ? assembledFields.targetE : 
                super.millisDuration();
        secondsDuration = assembledFields.targetF != null ? assembledFields.targetF : 
                super.secondsDuration();
        yearsOfEraDuration = assembledFields.targetG != null ? assembledFields.targetG : 
                super.yearsOfEraDuration();
        daysOfWeekDuration = assembledFields.targetH != null ? assembledFields.targetH : 
                super.daysOfWeekDuration();
        secondsOfDayDuration = assembledFields.targetI != null ? assembledFields.targetI : 
                super.secondsOfDayDuration();

        // The base is queried for these fields, but the results go unused.
        if (base != null) {
            if (secondsOfMinuteDuration == base.secondsOfMinuteDuration() &&
                    hoursOfDayDuration == base.hoursOfDayDuration() &&
                    halfdaysOfDayDuration == base.halfdaysOfDayDuration()) {
                base.ticksDuration();
            }

            base.millisOfSecondDuration();

            if (millisDuration == base.millisDuration() &&
                    halfdaysDuration == base.halfdaysDuration()) {
                base.monthsDuration();
            }
        }
    }

    /**
     * Receives the holder after base seeding and before caching; it may set any slot, and a slot
     * it leaves null takes the fallback. It runs during construction, before subclass
     * initialization has finished.
     */
    public abstract void assemble(ChronologyFields fields);

    /**
     * Each getter from here on is final and returns only its cache, so subclasses shape fields
     * through assemble rather than by overriding; the caches are filled before the constructor
     * returns.
     */
    @Override
    public final DateTimeField millisOfSecondDuration() {
        return millisOfSecondDuration;
    }

    @Override
    public final DateTimeField ticksDuration() {
        // From stageM, the only slot seeded from the base's ticks field.
        return ticksDuration;
    }

    @Override
    public final DateTimeField weeksOfYearDuration() {
        return weeksOfYearDuration;
    }

    @Override
    public final DateTimeField hoursOfDayDuration() {
        return hoursOfDayDuration;
    }

    /**
     * Duration getters never consult the base directly; a base field rejected by
     * isSupportedDuration stays invisible here unless assemble puts it back.
     */
    @Override
    public final DurationField minutesField() {
        return minutesField;
    }

    @Override
    public final DateTimeField halfdaysDuration() {
        return halfdaysDuration;
    }

    @Override
    public final DurationField yearsField() {
        return yearsField;
    }

    @Override
    public final DateTimeField minutesOfDayDuration() {
        return minutesOfDayDuration;
    }

    /**
     * Comes from stageO, not from targetD, which feeds halfdaysDuration instead.
     */
    @Override
    public final DateTimeField halfdaysOfDayDuration() {
        return halfdaysOfDayDuration;
    }

    @Override
    public final DurationField secondsField() {
        return secondsField;
    }

    /**
     * Returns the value filled from targetA, or ChronologyBase's era field when neither the base
     * nor assemble supplied one.
     */
    @Override
    public final DateTimeField eraDuration() {
        return eraDuration;
    }

    @Override
    public final DurationField weeksField() {
        return weeksField;
    }

    @Override
    public final DateTimeField centuriesDuration() {
        return centuriesDuration;
    }

    @Override
    public final DateTimeField weekyearsDuration() {
        return weekyearsDuration;
    }

    @Override
    public final DurationField monthsField() {
        return monthsField;
    }

    /**
     * Backed by targetE, and separate from millisOfSecondDuration, which comes from stageN.
     */
    @Override
    public final DateTimeField millisDuration() {
        return millisDuration;
    }

    @Override
    public final DateTimeField yearsOfEraDuration() {
        return yearsOfEraDuration;
    }

    @Override
    public final DateTimeField secondsDuration() {
        return secondsDuration;
    }

    @Override
    public final DurationField centuriesField() {
        return centuriesField;
    }

    /**
     * From trackK, or the ERAS unsupported field when neither source gives one.
     */
    @Override
    public final DurationField erasField() {
        return erasField;
    }

    @Override
    public final DateTimeField daysOfWeekDuration() {
        return daysOfWeekDuration;
    }

    /**
     * From stageT, seeded by the base's days-of-month field.
     */
    @Override
    public final DateTimeField daysOfMonthDuration() {
        return daysOfMonthDuration;
    }

    @Override
    public final DateTimeField hoursDuration() {
        return hoursDuration;
    }

    @Override
    public final DateTimeField monthsDuration() {
        return monthsDuration;
    }

    @Override
    public final DateTimeField weeksDuration() {
        return weeksDuration;
    }

    @Override
    public final DateTimeField yearsDuration() {
        return yearsDuration;
    }

    /**
     * From trackF, or the DAYS unsupported field.
     */
    @Override
    public final DurationField daysField() {
        return daysField;
    }

    @Override
    public final DateTimeField secondsOfDayDuration() {
        return secondsOfDayDuration;
    }

    @Override
    public final DurationField weekyearsField() {
        return weekyearsField;
    }

    /**
     * Delegates to the base.
     *
     * @return the base's value, or null without a base
     */
    @Override
    public DataValue getZone() {
        // Not cached during assembly, so the zone is read from the base on every call.
        if (base != null) {
            return base.getZone();
        }
        return null;
    }

    /**
     * Filled from stageW, which the base's days field seeds.
     */
    @Override
    public final DateTimeField daysDuration() {
        return daysDuration;
    }

    @Override
    public final DurationField halfdaysField() {
        return halfdaysField;
    }

    @Override
    public final DateTimeField secondsOfMinuteDuration() {
        // From stageS, seeded by the base's seconds-of-minute field.
        return secondsOfMinuteDuration;
    }

    @Override
    public final DateTimeField minutesDuration() {
        return minutesDuration;
    }

    @Override
    public final DurationField hoursField() {
        return hoursField;
    }

    @Override
    public final DurationField millisField() {
        // From trackA, seeded by the base's millis duration field, otherwise the MILLIS
        // unsupported field.
        return millisField;
    }
}
