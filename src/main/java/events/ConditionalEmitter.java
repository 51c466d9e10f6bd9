/*
 * Passes each emitted value through a condition: a match sends a NetworkSuccess wrapping
 * condition.create() to the target, and a miss sends the shared NetworkEmpty.EMPTY.
 */
package events;

import app.work.network.NetworkEmpty;
import app.work.network.NetworkSuccess;

import emitters.ArcSegment;
import emitters.LineCommand;

public final class ConditionalEmitter {
    public final EventCondition condition;
    public final ArcSegment target;

    public ConditionalEmitter(EventCondition eventCondition, ArcSegment emitter) {
        this.condition = eventCondition;
        this.target = emitter;
    }

    public final void emit(Object obj) {
        EventCondition cond = this.condition;
        ((LineCommand) this.target).unbound(cond.matches(obj) ? new NetworkSuccess(cond.create()) : NetworkEmpty.EMPTY);
    }
}
