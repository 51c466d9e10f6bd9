/*
 * Builds a path as a list of segments plus a list of drawing commands, while tracking the current
 * point and heading in degrees. addArc and lineTo each append one segment and one command;
 * setAngle inserts zero-size turn arcs when the heading changes. appendTo replays only the
 * segments onto a Path.
 */
package app.path;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class ArcPathBuilder {
    public float angle;
    public float currentX;
    public float currentY;
    public float endAngle;
    public float startX;
    public float startY;
    public final ArrayList segments = new ArrayList();
    public final ArrayList commands = new ArrayList();

    public ArcPathBuilder() {
        reset(0.0f, 0.0f, 270.0f, 0.0f);
    }

    /**
     * cX,cY and rX,rY are opposite corners of the bounding box, and the end point lies on the
     * ellipse inside it. For example, box 0,0 to 10,10 with start 0 and sweep 90 ends at x=5,
     * y=10.
     */
    public final void addArc(float cX, float cY, float rX, float rY, float sweepA, float sweepR) {
        ArcSegment arcSegment = new ArcSegment(cX, cY, rX, rY);
        arcSegment.startAngle = sweepA;
        arcSegment.sweep = sweepR;
        segments.add(arcSegment);
        ArcCommand arcCommand = new ArcCommand(arcSegment);
        float sweepEnd = sweepA + sweepR;
        boolean reversed = sweepR < 0.0f;
        // a negative sweep turns the tracked angle around
        float turnedEnd = reversed ? (sweepEnd + 180.0f) % 360.0f : sweepEnd;
        // For example, start 30 with sweep -60 gives a heading of 210 before the arc and 150 after
        // it.
        setAngle(reversed ? (sweepA + 180.0f) % 360.0f : sweepA);
        commands.add(arcCommand);
        angle = turnedEnd;
        currentX = (((rX - cX) / 2.0f) * ((float) Math.cos(Math.toRadians(sweepEnd)))) + ((cX + rX) * 0.5f);
        currentY = (((rY - cY) / 2.0f) * ((float) Math.sin(Math.toRadians(sweepEnd)))) + ((cY + rY) * 0.5f);
    }

    public final void setAngle(float newAngle) {
        if (this.angle != newAngle) {
            // Adding 360 before the modulo keeps the turn positive: going from 350 to 10 gives
            // (10-350+360)%360 = 20.
            float turn = (newAngle - this.angle + 360.0f) % 360.0f;
            // only turns of at most 180 degrees are recorded
            if (turn > 180.0f) {
                return;
            }
            // A zero-size arc at the current point changes the heading without moving.
            ArcSegment arcSegment = new ArcSegment(this.currentX, this.currentY, this.currentX, this.currentY);
            arcSegment.startAngle = this.angle;
            arcSegment.sweep = turn;
            commands.add(new ArcCommand(arcSegment));
            this.angle = newAngle;
        }
    }

    public final void appendTo(Matrix matrix, Path path) {
        ArrayList list = this.segments;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((ExoPlayerEngine) list.get(i)).applyToPath(matrix, path);
        }
    }

    public final void lineTo(float x, float y) {
        ChapterInfo chapterInfo = new ChapterInfo();
        chapterInfo.x = x;
        chapterInfo.y = y;
        segments.add(chapterInfo);
        LineCommand lineCommand = new LineCommand(chapterInfo, this.currentX, this.currentY);
        float startTurn = lineCommand.getAngle() + 270.0f;
        float endTurn = 270.0f + lineCommand.getAngle();
        setAngle(startTurn);
        commands.add(lineCommand);
        angle = endTurn;
        currentX = x;
        currentY = y;
    }

    /**
     * Clears both lists, so x,y becomes both the start point and the current point. endAngle wraps
     * modulo 360; for example, 270 plus 180 gives 90.
     */
    public final void reset(float x, float y, float startAngle, float sweepAngle) {
        startX = x;
        startY = y;
        currentX = x;
        currentY = y;
        angle = startAngle;
        endAngle = (sweepAngle + startAngle) % 360.0f;
        segments.clear();
        commands.clear();
    }
}
