/*
 * Shows one unit's cash-book entries as a date-sectioned list and keeps the balance label on the
 * hosting UnitDetailView activity up to date. The host activity supplies the shared state: the
 * date range, the TenantLandLord selector, the unit name, the share mode and the balance label.
 * Loading starts in initialData and is repeated when the host posts a bus event. The presenter
 * answers through the *Success callbacks, which fill the list, update the label or open edit
 * screens. Row actions from UnitPaymentAdapter fetch the full record first, then open an editor or
 * a delete confirmation, and each finished change is announced back over the global bus.
 */
package com.obrinix.ui.fragments.ManagerUnit_Balance;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.model.BalanceSummary;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Bill;
import com.obrinix.model.BillType;
import com.obrinix.model.CashBook;
import com.obrinix.model.DialogItem;
import com.obrinix.model.Get4Unit;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.model.Receipt;
import com.obrinix.modelDAO.BalanceUnitDAO;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveGroupBill.SaveGroupBillView;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveReceipt.SaveReceipt1View;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveReceipt.SaveReceipt3View;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveUnitBill.SaveUnitBillView;
import com.obrinix.ui.activities.ManagerPanel.Payment.UnitDetail.UnitDetailView;
import com.obrinix.ui.general.Adapter.UnitPaymentAdapter;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Bus.MessageEvent;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.SaveUtils;
import com.obrinix.utils.ScreenUtil;
import com.obrinix.utils.TextFieldUtil;
import com.obrinix.utils.Toasts;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ManagerUnitBalanceDebitView extends
        FragmentMaster<ManagerUnitBalanceDebitPresenter> implements
        IManagerUnitBalanceDebit.View, UnitPaymentAdapter.UnitPaymentAdapterAction {

    /**
     * Both the adapter and the section decoration hold this same list, so it is only changed in
     * place (clear then addAll) and never replaced.
     */
    private final List<CashBook> list = new ArrayList<>();
    /**
     * Filled from the bill types returned by getBillTypeSuccess, one DialogItem per type built
     * from its id and title.
     */
    private final List<DialogItem> dialogItems = new ArrayList<>();
    private UnitPaymentAdapter adapter;
    private RecyclerView recyclerView;
    private View emptyView;
    /**
     * Stays 0 when the activity intent has no extras, because onNewIntent only assigns it when
     * extras exist.
     */
    private int unitNo;
    /**
     * Set in initialData by casting the host activity, so this fragment must live inside
     * UnitDetailView or the cast throws ClassCastException.
     */
    public UnitDetailView unitDetailView;

    protected void onNewIntent( Intent intent ) {
        Bundle extras = intent.getExtras( );
        // Reads the unit number from the "Position" extra of the hosting activity's intent; getInt
        // returns 0 if the key is absent.
        if ( extras != null ) unitNo = extras.getInt( "Position" );
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        // The layout has to be inflated first, and unitNo has to be read before initialData,
        // because initialData looks up views and sends the first queries for this unit.
        setup( R.layout.activity_unit_balance_debit );
        onNewIntent( getActivity( ).getIntent( ) );
        initialData( false );
        return binding.getRootView( );
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState ) {
        super.onViewCreated( view, savedInstanceState );
        // Registered here and unregistered in onDestroyView, so bus events only arrive while the
        // view and its RecyclerView exist.
        GlobalBus.getBus( ).register( this );
    }

    @Override
    public void onDestroyView( ) {
        GlobalBus.getBus( ).unregister( this );
        super.onDestroyView( );
    }

    @Override
    public void onDestroy( ) {
        super.onDestroy( );
    }

    /**
     * A view-pager position of -1 is a share request; any other position asks for a reload with
     * the dates carried by the event.
     */
    @Subscribe
    public void getMessage( MessageEvent.UnitDetailViewToChilds event ) {
        if ( event.getVpPosition( ) == -1 ) {
            // In text share mode the server builds a PDF export, which comes back in
            // getUnitBalanceExportSuccess. Otherwise the visible list is captured as an image.
            if ( unitDetailView.isTextShareMode ) {
                startLoading( );
                presenter.getUnitBalanceExport( new BalanceUnitDAO(
                        PersianDateHelper.convertPersianDateToDateTimeOffset( unitDetailView.persianDateFrom.getTime( ) ),
                        PersianDateHelper.convertPersianDateToDateTimeOffset( unitDetailView.persianDateTo.getTime( ) ),
                        unitNo,
                        unitDetailView.TenantLandLord
                ) );
            } else {
                try {
                    // Measuring with the current width as EXACTLY and the height as UNSPECIFIED
                    // lets the RecyclerView report the full height of its content, which then sets
                    // the bitmap height.
                    recyclerView.measure(
                            View.MeasureSpec.makeMeasureSpec( recyclerView.getWidth( ), View.MeasureSpec.EXACTLY ),
                            View.MeasureSpec.makeMeasureSpec( 0, View.MeasureSpec.UNSPECIFIED )
                    );
                    Bitmap bitmap = Bitmap.createBitmap(
                            recyclerView.getWidth( ),
                            recyclerView.getMeasuredHeight( ),
                            Bitmap.Config.ARGB_8888
                    );
                    recyclerView.draw( new Canvas( bitmap ) );
                    // The current filter (date range, unit and TenantLandLord) is saved to the
                    // shared user data before sharing the image.
                    AppController.getInstance( ).userData.setDateFrom( unitDetailView.persianDateFrom.toDate( ) );
                    AppController.getInstance( ).userData.setDateTo( unitDetailView.persianDateTo.toDate( ) );
                    AppController.getInstance( ).userData.setDefaultId( unitNo );
                    AppController.getInstance( ).userData.setUnitRelationTypeId( unitDetailView.TenantLandLord );
                    SaveUtils.shareBitmap(
                            bitmap,
                            getActivity( ),
                            getString( R.string.unitTransactions ),
                            unitDetailView.unitName
                    );
                } catch ( Exception e ) {
                    // Any failure while measuring, creating the bitmap, drawing or sharing ends in
                    // one generic error toast.
                    Toasts.makeTextError( getActivity( ), getString( R.string.This_feature_is_not_supported_on_your_mobile_phone ) );
                }
            }
        } else {
            startLoading( );
            // A reload sends three separate queries (the cash book, the balance summary and the
            // bill types), and each answers in its own callback.
            presenter.getUnitBook( new BalanceUnitDAO(
                    event.getDateFrom( ),
                    event.getDateTo( ),
                    unitNo,
                    unitDetailView.TenantLandLord
            ) );
            presenter.getDebit( unitNo );
            presenter.getBillType( getContext( ) );
        }
    }

    @Override
    public void onClick( View v ) {
        super.onClick( v );
        // Only the back button is handled here; other ids pass through to super.onClick.
        switch ( v.getId( ) ) {
            case R.id.back:
                onBackPress( );
                break;
        }
    }

    @Override
    public void initialData( boolean showLoading ) {
        super.initialData( showLoading );
        // The presenter and the host reference are set before the views and the first queries,
        // because the queries below read the host's date range and TenantLandLord.
        presenter = new ManagerUnitBalanceDebitPresenter( this );
        unitDetailView = (UnitDetailView) getActivity( );
        recyclerView = binding.findViewById( R.id.recyclerView );
        emptyView = binding.findViewById( R.id.emptyView );
        // A GridLayoutManager with a span count of 1 lays the rows out as a single vertical
        // column.
        GridLayoutManager layoutManager = new GridLayoutManager(
                getContext( ), 1,
                RecyclerView.VERTICAL, false
        );
        adapter = new UnitPaymentAdapter(
                list, getContext( ),
                this
        );
        recyclerView.setAdapter( adapter );
        recyclerView.setLayoutManager( layoutManager );
        // Date headers are drawn 40dp high, converted to pixels for the current screen.
        RecyclerSectionItemDecoration decoration = new RecyclerSectionItemDecoration(
                (int) ScreenUtil.convertDpToPixel(
                        40,
                        getContext( )
                ),
                true,
                new RecyclerSectionItemDecoration.SectionCallback( ) {
                    @Override
                    public boolean isSection( int position ) {
                        // For position 0, list.get(-1) throws, so the catch returns true and the
                        // first row always starts a section. For example, rows dated A, A, B give
                        // headers at positions 0 and 2.
                        try {
                            String inputDate = PersianDateHelper.convertDateToString(
                                    list.get( position ).getInputDate( )
                            );
                            String previousDate = PersianDateHelper.convertDateToString(
                                    list.get( position - 1 ).getInputDate( )
                            );
                            return ( position == 0 || !inputDate.equals( previousDate ) );
                        } catch ( Exception ignored ) {
                            return true;
                        }
                    }

                    @Override
                    public String getSectionHeader( int position ) {
                        try {
                            return PersianDateHelper.convertDateToString(
                                    list.get( position ).getInputDate( )
                            );
                        } catch ( Exception ignored ) {
                            // If the date cannot be read or formatted, the header falls back to
                            // the literal "z" and no exception is thrown.
                            return "z";
                        }
                    }
                }
        );
        recyclerView.addItemDecoration( decoration );
        startLoading( );
        presenter.getUnitBook( new BalanceUnitDAO(
                PersianDateHelper.convertPersianDateToDateTimeOffset( unitDetailView.persianDateFrom ),
                PersianDateHelper.convertPersianDateToDateTimeOffset( unitDetailView.persianDateTo ),
                unitNo,
                unitDetailView.TenantLandLord
        ) );
        presenter.getDebit( unitNo );
        presenter.getBillType( getContext( ) );
    }

    @Override
    public void initListeners( ) {
        super.initListeners( );
        // No views are registered for clicks here; the array passed on is empty.
        View[] listeners = { };
        onClickListeners( listeners );
    }

    @Override
    public void getUnitBookSuccess( List<CashBook> cashBooks ) {
        // The empty view is shown only when the server returns zero entries. The adapter is
        // notified in both cases, so the old rows disappear either way.
        stopLoading( );
        list.clear( );
        if ( cashBooks.size( ) != 0 ) {
            list.addAll( cashBooks );
            emptyView.setVisibility( View.GONE );
        } else {
            emptyView.setVisibility( View.VISIBLE );
        }
        adapter.notifyDataSetChanged( );
    }

    @Override
    public void getDebitSuccess( BalanceSummary response ) {
        stopLoading( );
        // The label is only rewritten while it currently shows the debit or credit string,
        // compared against the host's text.
        if ( unitDetailView.binding.amountStatusTv.getText( ).equals(
                getString( R.string.debit )
        ) || unitDetailView.binding.amountStatusTv.getText( ).equals(
                getString( R.string.credit )
        ) ) {
            // TenantLandLord 3 selects the total debit, 0 selects the tenant debit, and any other
            // value selects the landlord debit.
            unitDetailView.debitAmount = unitDetailView.TenantLandLord == 3
                    ? response.getTotalDebit( )
                    : unitDetailView.TenantLandLord == 0
                    ? response.getTenantDebit( )
                    : response.getLandlordDebit( );
            // A value of zero or more is labelled debit and a negative one credit. The absolute
            // value is printed with grouping separators, so -12500 shows as credit "12,500".
            unitDetailView.binding.amountStatusTv.set(
                    unitDetailView.debitAmount >= 0 ? getString( R.string.debit ) : getString( R.string.credit ),
                    String.format( "%,d", Math.abs( unitDetailView.debitAmount ) ),
                    AppController.getInstance( ).userData.getCurrency( )
            );
        }
    }

    @Override
    public void getReceiptSuccess( int id, Receipt response ) {
        stopLoading( );
        // Receipts whose registrator is Resident open SaveReceipt3View; all others open
        // SaveReceipt1View. Both get the cash id, the unit number and the receipt itself.
        startActivity( new Intent(
                context, response.getRegistratorId( ) == Enums.Registrator.Resident.getValue( )
                ? SaveReceipt3View.class : SaveReceipt1View.class
        ).putExtra( "cashId", response.getCashId( ) )
                .putExtra( "unitNo", response.getUnitNo( ) )
                .putExtra( "receipt", response )
        );
    }

    @Override
    public void deleteReceiptSuccess( BaseViewModel response ) {
        // Posts a ChildsToUnitDetailView event with an empty payload. The same event follows bill
        // updates, bill deletes and group removals.
        GlobalBus.getBus( ).post( new MessageEvent.ChildsToUnitDetailView( "" ) );
    }

    @Override
    public void getUnitBillSuccess( CashBook cashBook, Get4Unit response, Enums.Actions actionType ) {
        stopLoading( );
        if ( actionType == Enums.Actions.Edit ) {
            // A group bill is edited as a whole: getByMethod fetches the Bill, and
            // getByMethodSuccess opens SaveGroupBillView. A single-unit bill opens
            // SaveUnitBillView directly.
            if ( response.isGroup( ) ) {
                presenter.getByMethod( response.getId( ) );
            } else {
                startActivity( new Intent(
                        context, SaveUnitBillView.class
                ).putExtra( "unitNo", response.getUnitNo( ) )
                        .putExtra( "billId", cashBook.getSourceId( ) )
                        .putExtra( "bill", response )
                );
            }
        } else if ( actionType == Enums.Actions.Delete ) {

            // For a group bill, only this unit is removed from it. The confirmation shows the unit
            // name and its net amount, debit minus credit, so debit 500000 and credit 200000 show
            // 300000.
            if ( response.isGroup( ) ) {
                new DeleteAlertDF(
                        getActivity( ).getSupportFragmentManager( ),
                        getContext( ),
                        MessageFormat.format(
                                "این بدهی گروهی است\n\n" +
                                        "آیا میخواهید {0} با مبلغ: {1}\n" +
                                        "از بدهی گروهی حذف شود؟",
                                unitDetailView.unitName,
                                TextFieldUtil.getPriceFormatFromLong(
                                        cashBook.getDebit( ) - cashBook.getCredit( )
                                )
                        ),
                        new IBaseAdapter( ) {
                            @Override
                            public <E> void onAdapterItemSelect( Enum filterType, E o, View view ) {
                                // The dialog passes its answer as a Boolean in o, and nothing is
                                // sent unless it is true.
                                if ( (Boolean) o ) {
                                    presenter.deleteUnitFromGroupBill( response.getId( ), unitNo );
                                }
                            }
                        }
                );
            } else {
                new DeleteAlertDF(
                        getActivity( ).getSupportFragmentManager( ),
                        getContext( ),
                        new IBaseAdapter( ) {
                            @Override
                            public <E> void onAdapterItemSelect( Enum filterType, E o, View view ) {
                                if ( (Boolean) o ) {
                                    presenter.deleteBill( response.getId( ) );
                                }
                            }
                        }
                );
            }
        }
    }

    @Override
    public void updateUnitBillSuccess( ) {
        GlobalBus.getBus( ).post( new MessageEvent.ChildsToUnitDetailView( "" ) );
    }

    @Override
    public void deleteBillSuccess( ) {
        GlobalBus.getBus( ).post( new MessageEvent.ChildsToUnitDetailView( "" ) );
    }

    @Override
    public void getBillTypeSuccess( List<BillType> list ) {
        stopLoading( );
        // Each call appends to dialogItems; an empty result adds nothing.
        if ( list.size( ) != 0 ) {
            for ( BillType x : list ) {
                dialogItems.add( new DialogItem( x.getId( ), x.getTitle( ) ) );
            }
        }
    }

    @Override
    public void getByMethodSuccess( Bill response ) {
        stopLoading( );
        startActivity( new Intent(
                context,
                SaveGroupBillView.class
        ).putExtra( "bill", response ) );
    }

    @Override
    public void getUnitBalanceExportSuccess( File file ) {
        stopLoading( );
        // Shares the exported PDF that was requested in share mode from getMessage.
        SaveUtils.sharePdf(
                file,
                getActivity( ),
                getActivity( ).getSupportFragmentManager( )
        );
    }

    @Override
    public void deleteUnitFromGroupBillSuccess( ) {
        GlobalBus.getBus( ).post( new MessageEvent.ChildsToUnitDetailView( "" ) );
    }

    @Override
    public void editReceipt( CashBook cashBook ) {
        startLoading( );
        // The CashBook row carries only the source id, so the full receipt is fetched first and
        // getReceiptSuccess opens the editor.
        presenter.getReceipt( cashBook.getSourceId( ) );
    }

    @Override
    public void editBill( CashBook cashBook ) {
        startLoading( );
        presenter.getUnitBill( cashBook, Enums.Actions.Edit );
    }

    @Override
    public void deleteReceipt( CashBook cashBook ) {
        // Unlike bills, a receipt is not fetched first: the confirmation appears at once, and the
        // DReceipt claim is checked only after the user confirms.
        new DeleteAlertDF(
                getActivity( ).getSupportFragmentManager( ),
                getContext( ),
                new IBaseAdapter( ) {
                    @Override
                    public <E> void onAdapterItemSelect( Enum filterType, E o, View view ) {
                        if ( (Boolean) o ) {
                            if ( AccessUtils.access( Enums.Claim.DReceipt ) ) {
                                presenter.deleteReceipt( cashBook.getSourceId( ) );
                            } else {
                                Toasts.makeTextError( getContext( ), getString( R.string.need_permission ) );
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void deleteBill( CashBook cashBook ) {
        startLoading( );
        // The bill is fetched before anything is deleted, because getUnitBillSuccess needs it to
        // tell a group bill from a single one and to choose the dialog.
        presenter.getUnitBill( cashBook, Enums.Actions.Delete );
    }
}
