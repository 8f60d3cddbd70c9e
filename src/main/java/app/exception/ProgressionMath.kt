/*
 * Works out the last value a stepped integer progression reaches without going past its end, using
 * remainders that are always kept between zero and the divisor.
 */
package app.exception

object ProgressionMath {
    fun positiveMod(a: Int, b: Int): Int {
        val mod = a % b
        // Example: positiveMod(-7, 3) gives -7 % 3 = -1, then -1 + 3 = 2.
        return if (mod < 0) mod + b else mod
    }
    fun modDifference(a: Int, b: Int, c: Int): Int = positiveMod(positiveMod(a, c) - positiveMod(b, c), c)

    // Last element reached when stepping from start towards end
    fun progressionLast(start: Int, end: Int, step: Int): Int {
        if (step > 0) {
            // Example: start 0, end 10, step 3 gives modDifference(10, 0, 3) = 1, so the last
            // value is 10 - 1 = 9.
            return if (start >= end) end else end - modDifference(end, start, step)
        } else if (step < 0) {
            return if (start <= end) end else end + modDifference(start, end, -step)
        } else {
            throw IllegalArgumentException("Step is zero.")
        }
    }
}
