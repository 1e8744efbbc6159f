/*
 * Class with no members, so its instances carry no state.
 */
package app.editor;

class EmptyHolder
{
}
