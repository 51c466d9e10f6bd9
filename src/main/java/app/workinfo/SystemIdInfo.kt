/*
 * Holds a work spec id, its generation and a system id, with value equality over all three fields.
 */
package app.workinfo

class SystemIdInfo(val workSpecId: String, val generation: Int, val systemId: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SystemIdInfo) return false

        if (workSpecId != other.workSpecId) return false
        if (generation != other.generation) return false
        if (systemId != other.systemId) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, times 31 at each step, so equal
        // instances always hash alike.
        var result = workSpecId.hashCode()
        result = 31 * result + generation
        result = 31 * result + systemId
        return result
    }

    override fun toString(): String {
        return "SystemIdInfo(workSpecId=$workSpecId, generation=$generation, systemId=$systemId)"
    }
}
