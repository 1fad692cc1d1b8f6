/*
 * Holder of nullable DateTimeField and DurationField slots, all public and mutable. Two static
 * helpers treat a missing field as unsupported: isPresent and isTrackActive return false for null
 * and otherwise return the field's own isSupported result.
 */
package unnamed;

import org.joda.time.DurationField;

public final class RequestStateHolder {

	/**
	 * Every slot starts null and nothing in this class assigns one, so readers should test a slot
	 * with isPresent before using it.
	 */
	public DateTimeField targetA;
	public DateTimeField targetB;
	public DateTimeField targetC;
	public DateTimeField targetD;
	public DateTimeField targetE;
	public DateTimeField targetF;
	public DateTimeField targetG;
	public DateTimeField targetH;
	public DateTimeField targetI;

	/**
	 * Duration slots are also nullable; test them with isTrackActive before use.
	 */
	public DurationField trackA;
	public DurationField trackB;
	public DurationField trackC;
	public DurationField trackD;
	public DurationField trackE;
	public DurationField trackF;
	public DurationField trackG;
	public DurationField trackH;
	public DurationField trackI;
	public DurationField trackJ;
	public DurationField trackK;
	public DurationField trackL;

	/**
	 * The stage slots have the same type as the target slots and follow the same null rule.
	 */
	public DateTimeField stageM;

	public DateTimeField stageN;
	public DateTimeField stageO;

	public DateTimeField stageP;
	public DateTimeField stageQ;

	public DateTimeField stageR;
	public DateTimeField stageS;
	public DateTimeField stageT;
	public DateTimeField stageU;

	public DateTimeField stageV;
	public DateTimeField stageW;

	public DateTimeField stageX;
	public DateTimeField stageY;
	public DateTimeField stageZ;



	/**
	 * A null-safe check, so a caller can test an unset slot without a separate null test.
	 */
	public static boolean isPresent(DateTimeField stage) {
		if (stage == null) {
			return false;
		}
		return stage.isSupported();
	}

	/**
	 * Same rule for durations: null counts as inactive, and otherwise the field decides.
	 */
	public static boolean isTrackActive(DurationField track) {
		if (track == null) {
			return false;
		}
		return track.isSupported();
	}
}
