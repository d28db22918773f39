/*
 * Pairs a selected model ID with a trigger type code.
 */
package com.obtarel.nativeSdkModule.sdk.pixgen;

public class CBIDDrModel {
    private int modelID;       // Current selected model ID
    private int triggerType;   // Trigger type (0: Normal, 1: NDT, 2: MultiFrame)

    // Constructor
    public CBIDDrModel() {}

    /**
     * Takes triggerType unchecked, so values outside 0–2 can enter only through this constructor.
     */
    public CBIDDrModel(int modelID, int triggerType) {
        this.modelID = modelID;
        this.triggerType = triggerType;
    }

    // Getters and Setters
    public int getModelID() {
        return modelID;
    }

    public void setModelID(int modelID) {
        this.modelID = modelID;
    }

    public int getTriggerType() {
        return triggerType;
    }

    /**
     * Both ends are inclusive: 0 and 2 pass, while 3 or -1 throw and leave the old value.
     */
    public void setTriggerType(int triggerType) {
        if (triggerType < 0 || triggerType > 2) {
            throw new IllegalArgumentException("Trigger type must be 0 (Normal), 1 (NDT), or 2 (MultiFrame).");
        }
        this.triggerType = triggerType;
    }

    // Override toString() for debugging/logging
    @Override
    public String toString() {
        return "CBIDDrModel{" +
                "modelID=" + modelID +
                ", triggerType=" + triggerType +
                '}';
    }
}
