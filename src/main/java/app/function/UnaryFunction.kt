/*
 * Callable taking one P1 argument, used through call syntax, returning R.
 */
package app.function

interface UnaryFunction<in P1,out R>:Function<R>{
    operator fun invoke(p1:P1):R
}
