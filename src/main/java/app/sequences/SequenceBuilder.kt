/*
 * Offers two factories that turn a two-argument block into a sequence source.
 */
package app.sequences

import intrinsics.ContinuationUtils
import sources.SequenceSource

open class SequenceBuilder() {

    constructor(i: Int) : this()

    companion object {
        fun generateSequence(block: (Any?, Any?) -> Any?): SequenceGenerator {
            val generator = SequenceGenerator(0)
            // The coroutine is created before the generator is returned, with the generator passed
            // as both arguments after the block.
            generator.coroutine = ContinuationUtils.createCoroutineUnintercepted(block, generator, generator)
            return generator
        }

        fun createSequence(block: (Any?, Any?) -> Any?): SequenceSource {
            return SequenceSource(block)
        }
    }
}
