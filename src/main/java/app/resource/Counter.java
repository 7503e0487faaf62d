/*
 * Holds a single package-visible static int, which starts at zero.
 */
package app.resource;

class Counter
{
    static int value;
}
