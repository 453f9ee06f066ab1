// Stand-in for ch.ebu.peachcollector.EventContextComponent (the EBU peach collector, which no
// registry here serves): the app passes it only as null, so it carries nothing.
package ch.ebu.peachcollector;

public class EventContextComponent {
    public EventContextComponent() {
    }
}
