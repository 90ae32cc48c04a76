/*
 * Holds one message string, set by the constructor and read back through getEventMsg.
 */
package com.calsanor.symeditor.eventbus;

public class StateEvent {
    String eventMsg;

    public StateEvent(String eventMsg){
        this.eventMsg=eventMsg;
    }

    public String getEventMsg() {
        return eventMsg;
    }
}
