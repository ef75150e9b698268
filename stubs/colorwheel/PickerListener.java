// Stand-in for the colour-wheel picker library's listener type for the wheel; it asks for no methods.
package colorwheel;

public interface PickerListener {
}
