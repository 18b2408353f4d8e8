import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import com.ibm.eou.swingchart.ChartDataAggregator;
import com.ibm.eou.swingchart.ChartDataReducer;
import com.ibm.eou.swingchart.UniversalChart;

/**
 * Runs the chart beans together: an aggregator fed with samples, a reducer that shrinks its grid
 * to 12 columns, a universal chart that shows the result, and a small property sheet that edits
 * the chart and the reducer through their property editors, as a bean builder would.
 */
public class ChartExample {

  /**
   * Counts groups across every call, including button presses, so the sine wave and the cycle of
   * five carry on from where the last sample stopped.
   */
  private static int cGroup = 0;

  /** Feeds one group of two values, computed from the group number. */
  private static void addSample(ChartDataAggregator aggregator) {
    // Load stays between 10 and 90 and repeats about every 18.85 groups (6π). Errors cycle through
    // 20, 24, 28, 32, 36.
    aggregator.addGroupAndValue(50 + 40 * Math.sin(cGroup / 3.0));
    aggregator.addValue(20 + (cGroup % 5) * 4);
    cGroup++;
  }

  /** Makes the property's editor, given the property's current value, and writes its changes back. */
  private static PropertyEditor editorFor(final PropertyDescriptor property, final Object bean) throws Exception {
    final PropertyEditor editor = property.createPropertyEditor(bean);
    // The editor starts from the bean's current value, read through the property's no-argument
    // getter.
    editor.setValue(property.getReadMethod().invoke(bean, new Object[0]));
    // Every change the editor reports is written back to the bean at once. A failed write is only
    // printed, and the editor keeps its new value.
    editor.addPropertyChangeListener(new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent e) {
        try {
          property.getWriteMethod().invoke(bean, new Object[] {editor.getValue()});
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      }
    });
    return editor;
  }

  /** Adds one row to the sheet for each property of the bean that names an editor class. */
  private static void addProperties(JPanel sheet, final JFrame frame, final Object bean) throws Exception {
    BeanInfo info = Introspector.getBeanInfo(bean.getClass());
    PropertyDescriptor[] properties = info.getPropertyDescriptors();
    for (int i = 0; i < properties.length; i++) {
      final PropertyDescriptor property = properties[i];
      // Only properties whose descriptor names an editor class get a row. All others are left off
      // the sheet.
      if (property.getPropertyEditorClass() == null)
        continue;
      final PropertyEditor editor = editorFor(property, bean);
      Component field;
      // Editors with tags get a combo box. The rest get a button that opens their custom editor.
      if (editor.getTags() != null) {
        final JComboBox choice = new JComboBox(editor.getTags());
        choice.setSelectedItem(editor.getAsText());
        choice.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            editor.setAsText((String) choice.getSelectedItem());
          }
        });
        field = choice;
      } else {
        JButton customize = new JButton("Customize...");
        // Each press edits the value the bean has then.
        customize.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            try {
              JDialog dialog = new JDialog(frame, property.getDisplayName());
              dialog.getContentPane().add(editorFor(property, bean).getCustomEditor());
              dialog.setSize(730, 450);
              dialog.setVisible(true);
            } catch (Exception ex) {
              ex.printStackTrace();
            }
          }
        });
        field = customize;
      }
      sheet.add(new JLabel(property.getDisplayName()));
      sheet.add(field);
    }
  }

  public static void main(String[] args) {
    // Swing components are built and shown on the event dispatch thread.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        try {
          show();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }

  private static void show() throws Exception {
    final UniversalChart chart = new UniversalChart();
    chart.setLabels(new String[] {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"});
    chart.setLegends(new String[] {"Load", "Errors"});

    final ChartDataAggregator aggregator = new ChartDataAggregator();
    // With rolling after 24 groups, the 30 samples fed below leave 24 columns. The reducer then
    // halves these to 12, one per label.
    aggregator.setRollActive(true);
    aggregator.setRollAfter(24);
    final ChartDataReducer reducer = new ChartDataReducer();
    reducer.setMaxOutputColumns(12);

    // Connected as a bean builder connects them: each bean's property change feeds the next one.
    aggregator.addPropertyChangeListener(new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent e) {
        reducer.setValueGrid(aggregator.getValueGrid());
      }
    });
    reducer.addPropertyChangeListener(new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent e) {
        chart.setValueGrid(reducer.getOutputValueGrid());
      }
    });
    for (int i = 0; i < 30; i++)
      addSample(aggregator);

    JFrame frame = new JFrame("Chart beans example");
    // Zero rows means as many rows as needed. Each property takes one label cell and one field
    // cell.
    JPanel sheet = new JPanel(new GridLayout(0, 2, 4, 4));
    addProperties(sheet, frame, chart);
    addProperties(sheet, frame, reducer);
    JButton add = new JButton("Add sample");
    add.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        addSample(aggregator);
      }
    });
    JPanel side = new JPanel(new BorderLayout());
    side.add(sheet, BorderLayout.NORTH);
    side.add(add, BorderLayout.SOUTH);

    frame.getContentPane().add(chart, BorderLayout.CENTER);
    frame.getContentPane().add(side, BorderLayout.EAST);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setSize(900, 420);
    frame.setVisible(true);
  }
}
