package sources;

// Where a holder's items come from.
public interface ItemSource {
}
